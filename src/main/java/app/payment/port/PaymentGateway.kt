package app.payment.port

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.ecommerce.api.ApiResult
import app.payment.CardBrand
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.payment.PaymentDataDTO
import com.melnenex.domain.repositories.models.payment.PaymentResponseDTO

interface PaymentGateway {

    suspend fun getPaymentData(operationId: String, customerId: String, override: Boolean, cardSave: Boolean, cardKey: String): ApiResult<PaymentDataDTO>

    suspend fun processPayment(context: Context, orderId: String, amount: Double, merchantCode: String, description: String?, terminalNumber: String, merchantName: String?, currency: String?, additionalSetting: String?, merchantDirectPayment: String, displayPayButton: Boolean, merchantData: String?, paymentMethod: CardBrand): ApiResult<PaymentResponseDTO>

    /**
     * Not suspending and returns nothing; any result has to arrive through activityResultLauncher.
     */
    fun startPayment(context: Context, productOrderDTO: ProductOrderDTO, activityResultLauncher: ActivityResultLauncher<Intent>, keyRequestAuthCode: String, keyRequestError: String, keyRequestExtra: String?)

    /**
     * The wait between order polls, the total time they may take, and how many there may be.
     */
    fun getPaymentStartTime(): Long

    fun getPaymentTimestamp(): Long

    fun getPaymentStatus(): Int
}
