/*
 * Maps payment-method domain models to UI view objects by giving each payment type a display name
 * and a drawable. toPaymentMethodItemVO combines both helpers and uses the name as the content
 * description.
 */
package app.payment.mapper

import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemBO
import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemTypeBO.*

fun PaymentMethodItemTypeBO.getPaymentMethodName(): String {
    // The when has no else branch, so adding a new enum value will not compile until that value
    // gets a name here and an icon below.
    return when (this) {
        BIZUM -> "Bizum"
        GPLAY -> "Google Pay"
        MASTERCARD -> "Mastercard"
        VISA -> "Visa"
        AMERICAN_EXPRESS -> "American Express"
        UNDEFINED -> ""
    }
}

fun PaymentMethodItemTypeBO.getPaymentMethodIcon(): Int {
    return when (this) {
        BIZUM -> R.drawable.payment_layout_bizum
        GPLAY -> R.drawable.card_google_pay
        MASTERCARD -> R.drawable.payment_layout_mastercard
        VISA -> R.drawable.payment_layout_visa
        AMERICAN_EXPRESS -> R.drawable.payment_layout_amex
        // UNDEFINED falls back to a generic credit-card icon.
        UNDEFINED -> R.drawable.ic_credit_card
    }
}

fun PaymentMethodItemBO.toPaymentMethodItemVO(): PaymentMethodItemVO {
    return PaymentMethodItemVO(
        icon = this.payment.getPaymentMethodIcon(),
        contentDescription = this.payment.getPaymentMethodName(),
    )
}
