package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2

/**
 * An itinerary holds blocks, which in turn hold elevators.
 */
@Keep
data class MetroStationElevatorsItineraryDTO(
    @c_2("nom_itinerari") val name: String,
    @c_2("blocs") val blocks: List<MetroStationElevatorsBlockDTO>
)
