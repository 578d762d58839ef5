/*
 * Top-level bike availability payload, holding a feed timestamp and the list of stations that Gson
 * decodes into BikeStationDTO items.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeStationDisponibilityDTO(
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("estacions")
    var estacions: List<BikeStationDTO>,
)
