/*
 * Holds a customer ID and a request ID that may be null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class AdultCustomerRequestResponseBO(
    val customerId: String,
    val requestId: String?
)
