/*
 * Gson model of one elevator, holding its number and a status enum.
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroStationElevatorDTO(
    @SerializedName("num_ascensor") val number: Int = 0,
    @SerializedName("estat_ascensor") val status: MetroStationElevatorStatusDTO?,
)
