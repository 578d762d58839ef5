/*
 * Synchronously returns payment method items; the list and its items may be null.
 */
package app.payment.port

import com.melnenex.domain.repositories.models.tmobilitat.customer.PaymentMethodItemDTO

interface PaymentMethodRepository {
    fun getPaymentMethods(): List<PaymentMethodItemDTO?>?
}
