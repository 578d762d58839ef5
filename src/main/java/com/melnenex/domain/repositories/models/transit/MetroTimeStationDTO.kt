/*
 * Gson-mapped station entry on one line and track, listing its journeys. Java serialization of it
 * needs every nested MetroTimeJourneyDTO and MetroTimeTrainDTO to be Serializable too.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MetroTimeStationDTO(
        @SerializedName("codi_linia") val lineCode: Int,
        @SerializedName("codi_via") val trackCode: Int,
        @SerializedName("codi_estacio") val stationCode: Int,
        @SerializedName("linies_trajectes") val metroTimeJourneys: List<MetroTimeJourneyDTO>) : Serializable
