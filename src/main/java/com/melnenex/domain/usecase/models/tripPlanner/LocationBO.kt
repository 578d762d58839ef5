package com.melnenex.domain.usecase.models.tripPlanner

import java.io.Serializable

/**
 * A point given by latitude and longitude in degrees.
 */
data class LocationBO(
    val latitude: Double,
    val longitude: Double
) : Serializable {
    companion object {
        fun create(latitude: Double, longitude: Double) = LocationBO(latitude, longitude)
    }
}
