/*
 * Error reply for a booking availability check, where both fields may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class BookingAvailableErrorDTO (
    val code: Int?,
    val description: String?
)
