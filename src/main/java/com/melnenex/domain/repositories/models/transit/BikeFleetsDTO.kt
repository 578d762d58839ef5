package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * The timestamp stays a raw String and is never parsed here; fleets may be empty.
 */
@Keep
data class BikeFleetsDTO(
    @JsonKey("timestamp") var timestamp: String,
    @JsonKey("flota") var fleets: List<BikeFleetDTO>,
)
