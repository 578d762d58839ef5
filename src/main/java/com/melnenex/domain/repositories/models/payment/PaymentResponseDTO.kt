package com.melnenex.domain.repositories.models.payment

import androidx.annotation.Keep

/**
 * Kept from R8 renaming. As a data class, equality and hashCode span all 21 fields; amount and
 * date stay unparsed nullable strings.
 */
@Keep
data class PaymentResponseDTO(
    val amount: String?,
    val currency: String?,
    val order: String?,
    val merchantCode: String?,
    val terminal: String?,
    val responseCode: String?,
    val authorizationCode: String?,
    val transactionType: String?,
    val securePayment: String?,
    val language: String?,
    val cardNumber: String?,
    val cardType: String?,
    val merchantData: String?,
    val cardCountry: String?,
    val date: String?,
    val hour: String?,
    val identifier: String?,
    val signature: String?,
    val expiryDate: String?,
    val cardBrand: String?,
    val extraParams: String?
)
