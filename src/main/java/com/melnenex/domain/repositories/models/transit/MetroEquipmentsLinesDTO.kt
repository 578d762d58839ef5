/*
 * Maps one line of the equipment JSON, with a numeric code, a name and its stations, each read
 * from the JSON key named in its @SerializedName.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroEquipmentsLinesDTO(
        @SerializedName("codi_linia")
        var lineCode: Int,
        @SerializedName("nom_linia")
        var lineName: String,
        @SerializedName("estacions")
        var stations: List<MetroEquipmentsStationDTO>)
