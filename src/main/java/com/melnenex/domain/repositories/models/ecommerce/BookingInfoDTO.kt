/*
 * Wraps a nullable list of booking availability entries.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class BookingInfoDTO(
    val bookingsAvailables: List<BookingsAvailableDTO>?
)
