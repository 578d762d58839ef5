/*
 * Pairs a payment string with a flag saying whether it is shown.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class PaymentMethodItemDTO (
    val payment : String,
    val show : Boolean
)
