package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * lineCode is an Int here, while line_code in EntityDTO is a String.
 */
@Keep
data class MetroEquipmentsLinesDTO(
        @c_2("codi_linea")
        var lineCode: Int,
        @c_2("nom_linia")
        var lineName: String,
        @c_2("estacions")
        var stations: List<MetroEquipmentsStationDTO>)
