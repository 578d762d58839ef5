/*
 * Carries one station's metro occupation, keyed by line, track and station codes; the occupation
 * defaults to null, while the approach list has no default and must always be passed, even as
 * null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import transit.MetroStationLineOccupation
import java.io.Serializable

@Keep
data class IMetroStationLineTimeOccupationBO(
        val lineCode: Int,
        val trackCode: Int,
        val stationCode: Int,
        val iMetroStationLineOccupation: MetroStationLineOccupation? = null,
        val approachNextMetroList: List<Any>?
) : Serializable
