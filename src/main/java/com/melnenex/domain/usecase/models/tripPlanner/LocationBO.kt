package com.melnenex.domain.usecase.models.tripPlanner

import java.io.Serializable

/** A point on the map: latitude and longitude in degrees. */
data class LocationBO(
    var latitude: Double,
    var longitude: Double
) : Serializable
