package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import app.geojson.GeometryDTO
import json.JsonKey

/**
 * Both fields are non-null with no defaults, so callers must supply geometry and time.
 */
@Keep
data class LocationDriverRequestDTO(
    @JsonKey("geometry")
    private var geometry: GeometryDTO,
    @JsonKey("time")
    private var time: String
)
