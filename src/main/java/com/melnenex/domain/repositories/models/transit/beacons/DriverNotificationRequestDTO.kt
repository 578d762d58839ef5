package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import json.JsonKey

/**
 * All fields are private and defaulted, so an empty instance has a null type, bus and location,
 * and zero stop codes.
 */
@Keep
data class DriverNotificationRequestDTO (
    @JsonKey("type")
    private var type: String? = null,
    @JsonKey("busNumber")
    private var busNumber: String? = null,
    @JsonKey("requestFromStopCode")
    private var requestFromStopCode: Int = 0,
    @JsonKey("requestToStopCode")
    private var requestToStopCode: Int = 0,
    @JsonKey("location")
    private var location: LocationDriverRequestDTO? = null
)
