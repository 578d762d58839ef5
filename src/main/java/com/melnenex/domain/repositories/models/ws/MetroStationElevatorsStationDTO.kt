package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2

@Keep
data class MetroStationElevatorsStationDTO(
    @field:c_2("vies") val tracks: List<MetroStationElevatorsTrackDTO>,
    @field:c_2("estat_ascensors") val elevatorsState: String,
)
