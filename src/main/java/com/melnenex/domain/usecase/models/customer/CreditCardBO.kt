/*
 * Holds one payment card's identifying strings, all non-null, including expiry and token
 * references; Serializable lets it pass through Java object serialization.
 */
package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreditCardBO(
        val code: String,
        val name: String,
        val bankBrandName: String,
        val cardNumber: String,
        val tokenizedCardReference: String,
        val obfuscatedPAN: String,
        val mExpirationDate: String,
        val token: String
) : Serializable
