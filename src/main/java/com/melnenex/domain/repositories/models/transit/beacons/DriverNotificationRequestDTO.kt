/*
 * Carries a driver notification request with its type, bus number, origin and destination stop
 * codes and a nested location. Gson reads the private fields reflectively to write the JSON.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DriverNotificationRequestDTO (
    @SerializedName("type")
    private var type: String? = null,
    @SerializedName("busNumber")
    private var busNumber: String? = null,
    @SerializedName("requestFromStopCode")
    private var requestFromStopCode: Int = 0,
    @SerializedName("requestToStopCode")
    private var requestToStopCode: Int = 0,
    @SerializedName("location")
    private var location: LocationDriverRequestDTO? = null
)
