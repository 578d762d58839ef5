/*
 * Pairs a payment method type with a flag saying whether it is shown.
 */
package com.melnenex.domain.usecase.models.tmobilitat

import androidx.annotation.Keep

@Keep
data class PaymentMethodItemBO (
    val payment: PaymentMethodItemTypeBO,
    val show: Boolean
)
