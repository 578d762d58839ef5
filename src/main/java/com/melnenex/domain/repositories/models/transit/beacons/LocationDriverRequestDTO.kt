/*
 * Pairs a GeoJSON geometry with a time string, nested as location inside
 * DriverNotificationRequestDTO.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import app.geojson.GeometryDTO
import com.google.gson.annotations.SerializedName

@Keep
data class LocationDriverRequestDTO(
    @SerializedName("geometry")
    private var geometry: GeometryDTO,
    @SerializedName("time")
    private var time: String
)
