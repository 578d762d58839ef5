package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Wraps only the geometry, so a bike's position is read as location.geometry.coordinates.
 */
@Keep
data class BikeLocationDTO(
    @JsonKey("geometry") var geometry: BikeLocationGeometryDTO,
)
