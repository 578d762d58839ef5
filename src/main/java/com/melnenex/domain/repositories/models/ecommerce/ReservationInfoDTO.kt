/*
 * Reservation details for a product; every field is nullable, so callers must handle each one
 * being absent.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ReservationInfoDTO(
        val bookingServiceCode: String?,
        val labels: List<LabelDTO>?,
        val reservationType: ReservationTypeDTO?
)
