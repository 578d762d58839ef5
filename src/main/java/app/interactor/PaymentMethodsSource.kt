package app.interactor

import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemBO

/**
 * Port for payment method operations.
 */
interface PaymentMethodsSource {
    /**
     * Returns the usable payment methods; the list may be empty.
     */
    fun getPaymentMethods(): List<PaymentMethodItemBO>
}
