package app.payment

import app.payment.CardBrand
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO

/**
 * Convierte [PaymentMethodBO] (modelo de negocio) a [CardBrand].
 * Cualquier otro valor se trata como [CardBrand.CARD].
 */
fun PaymentMethodBO?.toPaymentMethodType(): CardBrand = when (this) {
    // CARD and any unlisted value both give CARD, so the result cannot tell them apart.
    PaymentMethodBO.CARD       -> CardBrand.CARD
    PaymentMethodBO.GOOGLE_PAY -> CardBrand.GOOGLE_PAY
    PaymentMethodBO.BIZUM      -> CardBrand.BIZUM
    else                       -> CardBrand.CARD
}
