/*
 * Pairs a customer identifier with a request identifier, both read-only.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class AdultCustomerRequestResponseDTO(
    val customerId: String,
    val requestId: String
)
