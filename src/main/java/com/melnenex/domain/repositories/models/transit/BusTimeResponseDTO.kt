/*
 * Top-level reply: a timestamp Date plus the stops, read from the JSON key "parades".
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class BusTimeResponseDTO(
    val timestamp: Date,
    @SerializedName("parades") val busStops: List<BusTimeBusStopDTO>
)
