/*
 * Record of a trip with its available quantity, start time, codes and type; unlike most records
 * here, it is not Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TripsAvailableDTO(
    val quantityAvailable: Int,
    val startDatetime: Date,
    val tagCode: String,
    val tripCode: String,
    val tripType: TripTypeDTO
)
