/*
 * Declares the two ways an order is paid: starting a payment activity whose outcome comes back
 * through the caller's launcher, or a suspending gateway payment that returns the resulting order
 * as a Result.
 */
package app.payment2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.config3.Result
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

/** Payment of an order: through the payment activity, or through the Lorlavan gateway. */
interface PaymentUseCase {

    fun startPaymentActivity(
        context: Context,
        productOrderBO: ProductOrderBO,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        keyRequestAuthCode: String,
        keyRequestError: String,
        keyRequestData: String?,
    )

    /**
     * In the implementation, a success carries the order as re-read from the backend after
     * polling.
     */
    suspend fun launchLorlavanPayment(
        context: Context,
        productOrderBO: ProductOrderBO,
        isProduction: Boolean,
        redirectKey: String?,
        paymentMethod: PaymentMethodBO?
    ): Result<ProductOrderBO>
}
