/*
 * Gson-mapped holder for a bike's current range in meters, read from the current_range_meters key.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeAutonomyDTO(
    @SerializedName("current_range_meters") var rangeMeters: Int,
)
