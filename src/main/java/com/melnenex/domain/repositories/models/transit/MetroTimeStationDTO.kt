package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2
import java.io.Serializable

/**
 * Declared Serializable; all four fields are non-null, including the journeys list.
 */
@Keep
data class MetroTimeStationDTO(
        @c_2("codi_linia") val lineCode: Int,
        @c_2("codi_via") val trackCode: Int,
        @c_2("codi_estacio") val stationCode: Int,
        @c_2("linies_trajectes") val metroTimeJourneys: List<MetroTimeJourneyDTO>) : Serializable
