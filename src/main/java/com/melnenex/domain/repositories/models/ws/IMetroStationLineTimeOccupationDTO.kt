/*
 * Gson and Serializable model that ties line, track and station codes to a forecast departure
 * occupation and a list of upcoming trains. Both nested fields are nullable, and the list elements
 * are untyped Any?, so callers must check each element and cast it.
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.metro.IMetroStationLineOccupationDTO
import java.io.Serializable

@Keep
data class IMetroStationLineTimeOccupationDTO
    (
    @SerializedName("codi_linia") val lineCode: Int,
    @SerializedName("codi_via") val trackCode: Int,
    @SerializedName("codi_estacio") val stationCode: Int,
    @SerializedName("ocupacio_prevista_sortida") val iMetroStationLineOccupation: IMetroStationLineOccupationDTO?,
    @SerializedName("propers_trens") val approachNextMetroList: List<Any?>?
) : Serializable
