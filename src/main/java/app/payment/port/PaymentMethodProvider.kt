package app.payment.port

/** The payment methods on offer. */
interface PaymentMethodProvider
