package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Bike and dock counts are non-null Ints, and timestamp belongs to this status reading.
 */
@Keep
data class BikeStationStatusDTO(
    @c_2("num_bikes_available")
    var numBikesAvailable: Int,
    @c_2("num_docks_available")
    var numDocksAvailable: Int,
    @c_2("timestamp")
    var timestamp: Long,
)
