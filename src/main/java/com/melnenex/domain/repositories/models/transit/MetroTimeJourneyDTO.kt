/*
 * Gson-mapped journey on a line, listing its upcoming trains. It is Serializable because
 * MetroTimeStationDTO holds a list of these and is Serializable itself. The journeyDestiny default
 * applies only to Kotlin calls, not to Gson parsing.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MetroTimeJourneyDTO(
        @SerializedName("codi_linia") val lineCode: Int,
        @SerializedName("nom_linia") val lineName: String?,
        @SerializedName("codi_trajecte") val journeyCode: String?,
        @SerializedName("desti_trajecte") val journeyDestiny: String? = null,
        @SerializedName("propers_trens") val nextTrains: List<MetroTimeTrainDTO>?) : Serializable
