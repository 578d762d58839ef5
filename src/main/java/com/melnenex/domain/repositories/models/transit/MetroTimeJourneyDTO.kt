package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * journeyDestiny defaults to null; nextTrains may be null, which is distinct from an empty list.
 */
@Keep
data class MetroTimeJourneyDTO(
        @c_2("codi_linia") val lineCode: Int,
        @c_2("nom_linia") val lineName: String?,
        @c_2("codi_trajecte") val journeyCode: String?,
        @c_2("desti_trajecte") val journeyDestiny: String? = null,
        @c_2("propers_trens") val nextTrains: List<MetroTimeTrainDTO>?)
