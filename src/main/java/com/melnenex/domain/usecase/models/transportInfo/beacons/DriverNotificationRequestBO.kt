/*
 * Describes a request about a bus between two stop codes, with an optional location. Every field
 * has a default, so an empty instance can be built.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep

@Keep
data class DriverNotificationRequestBO constructor(
        val type: String? = null,
        val busNumber: String? = null,
        val requestFromStopCode: Int = 0,
        val requestToStopCode: Int = 0,
        val location: LocationDriverRequestBO? = null
) {
        companion object {
                /**
                 * A value meant for the type field.
                 */
                const val REQUEST_DRIVER_BEACON_TYPE: String = "request_beacon"
        }
}
