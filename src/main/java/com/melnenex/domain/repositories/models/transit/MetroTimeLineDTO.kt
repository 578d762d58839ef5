package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * lineCode may be null; the stations list may not.
 */
@Keep
data class MetroTimeLineDTO(
        @c_2("codi_linia") val lineCode: Int?,
        @c_2("nom_linia") val lineName: String?,
        @c_2("estacions") val stations: List<MetroTimeStationDTO>)
