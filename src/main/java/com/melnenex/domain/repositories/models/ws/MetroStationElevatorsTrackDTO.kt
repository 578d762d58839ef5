/*
 * Gson-deserialized track within a station payload, pairing a direction's destination text with
 * that direction's elevator itineraries.
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroStationElevatorsTrackDTO(
    @field:SerializedName("desti_sentit") val destination: String,
    @field:SerializedName("itineraris") val itineraries: List<MetroStationElevatorsItineraryDTO>,
)
