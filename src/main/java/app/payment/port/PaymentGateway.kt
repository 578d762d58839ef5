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

    /**
     * Both the ApiResult and its payload may be null. isSavedCard and is3DS are required flags;
     * the other arguments may be null.
     */
    suspend fun getPaymentData(orderId: String, callbackUrl: String, isSavedCard: Boolean, is3DS: Boolean, context: String): ApiResult<PaymentDataDTO?>?

    suspend fun processPayment(context: Context, orderId: String, orderPrice: Double, reference: String, cardNumber: String?, expiryMonth: String, expiryYear: String?, cvv: String?, portlet: String?, redirection: String, financed: Boolean, initiator: String?, brand: CardBrand): ApiResult<PaymentResponseDTO?>

    /**
     * Not suspending and returns nothing; any result has to arrive through pagoLauncher.
     */
    fun startPayment(context: Context, order: ProductOrderDTO, pagoLauncher: ActivityResultLauncher<Intent?>, urlPagoTPV: String, paymentDataJson: String, onlineClientID: String?)

    /**
     * Start time and timestamp are separate Long values read synchronously.
     */
    fun getPaymentStartTime(): Long

    fun getPaymentTimestamp(): Long

    /**
     * The status is a plain Int whose codes are defined by the implementation.
     */
    fun getPaymentStatus(): Int



}
