/*
 * Declares the two payment method values as a plain enum.
 */
package app.orders

enum class PaymentMethod {
    ADDON_PAYMENTS,
    LORLAVAN_PAYMENTS
}
