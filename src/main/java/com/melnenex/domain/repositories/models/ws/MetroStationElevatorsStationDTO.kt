/*
 * Gson-deserialized station payload: a list of tracks plus the station's elevator status as a raw
 * string.
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroStationElevatorsStationDTO(
    @field:SerializedName("vies") val tracks: List<MetroStationElevatorsTrackDTO>,
    @field:SerializedName("estat_ascensors") val elevatorsState: String,
)
