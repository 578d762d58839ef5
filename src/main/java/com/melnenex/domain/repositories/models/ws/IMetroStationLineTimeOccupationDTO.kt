package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2
import app.metro.StationLineOccupation
import java.io.Serializable

/**
 * Serializable, so a StationLineOccupation held here must also be serializable. Both trailing
 * fields may be null.
 */
@Keep
data class IMetroStationLineTimeOccupationDTO
    (
    @c_2("codi_linia") val lineCode: Int,
    @c_2("codi_via") val trackCode: Int,
    @c_2("codi_estacio") val stationCode: Int,
    @c_2("ocupacio_prevista_sortida") val iMetroStationLineOccupation: StationLineOccupation?,
    @c_2("propers_trens") val approachNextMetroList: List<Any?>?
) : Serializable
