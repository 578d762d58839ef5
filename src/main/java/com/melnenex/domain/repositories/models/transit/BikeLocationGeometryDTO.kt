package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Float keeps about seven significant digits: near 41 degrees, steps are roughly 4e-6 degrees,
 * under half a metre.
 */
@Keep
data class BikeLocationGeometryDTO(
    @JsonKey("type") var type: String,
    @JsonKey("coordinates") var coordinates: List<Float>,
)
