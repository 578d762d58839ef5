/*
 * Callbacks that the payment lists use to report a chosen card or method and a save-card toggle.
 */
package app.orders.payment

import com.melnenex.domain.usecase.models.customer.PaymentMethodBO

interface PaymentCardListener {
    fun selectCard(cardToken: String, paymentMethod: PaymentMethodBO)
    fun onSaveCardChanged(save:Boolean)
}
