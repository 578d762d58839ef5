/*
 * Top-level Gson model of a timed transit response that holds the data for each station.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class TransitTimeResponseDTO(
        val timestamp: Date,
        @SerializedName("estacions") val stations: List<TransitTimeStationDTO>
)
