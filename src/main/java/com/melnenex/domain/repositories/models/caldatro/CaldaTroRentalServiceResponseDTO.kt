/*
 * Describes where and when one rental began; the rental id, start time and start coordinates are
 * non-null, while city, place name and vehicle code may be absent.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CaldaTroRentalServiceResponseDTO(
    val city: String?,
    val rentalId: String,
    val startPlaceCoord: StartPlaceCoordDTO,
    val startPlaceName: String?,
    val startTime: Date,
    val vehicleCode: String?
)
