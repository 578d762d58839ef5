/*
 * Immutable rental record with city, rental id, vehicle code, start time and start place name; the
 * start coordinates may be null.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CaldaTroRentalServiceResponseBO(
    val city: String,
    val rentalId: String,
    val startPlaceCoord: StartPlaceCoordBO?,
    val startPlaceName: String,
    val startTime: Date,
    val vehicleCode: String
)
