package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * maxRangeMeters uses metres, the same unit as BikeAutonomyDTO.rangeMeters.
 */
@Keep
data class BikeModelDTO(
    @JsonKey("id") var id: String,
    @JsonKey("form_factor") var formFactor: String,
    @JsonKey("propulsion_type") var propulsionType: String,
    @JsonKey("max_range_meters") var maxRangeMeters: Int,
)
