/*
 * Screen-side contract for card payment. It offers actions to start an order payment, set the
 * save-card flag, open the payment flow and choose a card. It also exposes LiveData streams for
 * payment methods, enabled state, token, loading, success and error, on top of UiStateProvider.
 */
package app.orders.payment

import android.content.Context
import androidx.lifecycle.LiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import mobile.noresidents.tmb.cat.models.payment.PaymentVO

interface PaymentCardsView : UiStateProvider {
    fun startOrderPayment(context: Context,order: ProductOrderBO)
    fun setSaveCard(save:Boolean)
    fun openPaymentFlow(context: Context)
    /**
     * Has the same signature as PaymentCardListener.selectCard, so a listener can forward a
     * selection straight through.
     */
    fun selectCard(cardToken: String, paymentMethod: PaymentMethodBO)
    fun observePaymentMethods(): LiveData<List<PaymentVO>>
    fun observeEnabled(): LiveData<Boolean>
    fun observeToken(): LiveData<String>
    fun observeLoading():LiveData<Boolean>
    fun observeSuccess(): LiveData<Boolean>
    fun observeError(): LiveData<ApiEcommerceErrorBO>
}
