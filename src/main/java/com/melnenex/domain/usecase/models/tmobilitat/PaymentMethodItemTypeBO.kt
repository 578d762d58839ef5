/*
 * Enumerates payment method types, each paired with the string in its value property, such as
 * "visa" for VISA.
 */
package com.melnenex.domain.usecase.models.tmobilitat

import androidx.annotation.Keep

@Keep
enum class PaymentMethodItemTypeBO(val value: String) {
    MASTERCARD("mastercard"),
    VISA("visa"),
    GPLAY("gplay"),
    BIZUM("bizum"),
    AMERICAN_EXPRESS("americanExpress"),
    UNDEFINED("")
}
