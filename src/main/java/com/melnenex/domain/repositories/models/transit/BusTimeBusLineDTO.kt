package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Each property carries its own c_2 key, which stays unchanged when the property is renamed.
 */
@Keep
data class BusTimeBusLineDTO(
    @c_2("id_operador") val idOperator: Int,
    @c_2("codi_linia") val lineCode: String,
    @c_2("nom_linia") val lineName: String,
    @c_2("desti_trajecte") val lineDestination: String,
    @c_2("propers_busos") val times: List<BusTimeDTO>
)
