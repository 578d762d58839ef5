/*
 * Describes a stored payment card: name, bank brand, card number forms, expiry and token, all
 * nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class CreditCardDTO(
    val code: String?,
    val name: String?,
    val bankBrandName: String?,
    val cardNumber: String?,
    val tokenizedCardReference: String?,
    val obfuscatedPAN: String?,
    val expirationDate: String?,
    val token: String?
)
