package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Current range in whole metres, so 12 km arrives as 12000.
 */
@Keep
data class BikeAutonomyDTO(
    @JsonKey("current_range_meters") var rangeMeters: Int,
)
