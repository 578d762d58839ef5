/*
 * A named itinerary, read from "nom_itinerari", that groups elevator blocks listed under "blocs".
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroStationElevatorsItineraryDTO(
    @SerializedName("nom_itinerari") val name: String,
    @SerializedName("blocs") val blocks: List<MetroStationElevatorsBlockDTO>
)
