/*
 * Groups the lines serving one stop; stopCode falls back to 0 when built in Kotlin without one.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BusTimeBusStopDTO(
    @SerializedName("codi_parada") val stopCode: Int = 0,
    @SerializedName("linies_trajectes") val lines: List<BusTimeBusLineDTO>
)
