/*
 * Immutable card details, all kept as strings, including number and expiration date.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldatroCreditCardBO(
    val cardName: String,
    val cardType: String,
    val cardNumber: String,
    val expirationDate: String
)
