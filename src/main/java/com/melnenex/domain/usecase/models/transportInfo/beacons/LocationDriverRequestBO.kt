/*
 * Couples a geometry with a time string to locate a driver request.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep
import geo.Geometry

@Keep
data class LocationDriverRequestBO constructor(
        val geometry: Geometry,
        val time: String
) {
        companion object {
                /**
                 * Type name for a single-point location.
                 */
                const val REQUEST_DRIVER_TYPE_LOCATION_POINT = "Point"
        }
}
