package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * This feed-level timestamp is separate from each station's status timestamp, and estacions holds
 * every returned station.
 */
@Keep
data class BikeStationDisponibilityDTO(
    @c_2("timestamp")
    var timestamp: Long,
    @c_2("estacions")
    var estacions: List<BikeStationDTO>,
)
