package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2

@Keep
data class MetroStationElevatorsTrackDTO(
    @field:c_2("desti_sentit") val destination: String,
    @field:c_2("itineraris") val itineraries: List<MetroStationElevatorsItineraryDTO>,
)
