/*
 * Gson model of one station, identified by its code, with the tracks listed under it.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransitTimeStationDTO(
        @SerializedName("codi_estacio") val stationCode: String,
        @SerializedName("linies_trajectes") val tracks: List<TransitTimeTrackDTO>
)
