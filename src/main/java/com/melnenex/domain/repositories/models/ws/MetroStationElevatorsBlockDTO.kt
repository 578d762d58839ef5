/*
 * A named group of elevators, read from "nom_bloc" and "ascensors".
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroStationElevatorsBlockDTO(
    @SerializedName("nom_bloc") val name: String,
    @SerializedName("ascensors") val elevators: List<MetroStationElevatorDTO>
)
