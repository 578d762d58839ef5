/*
 * One line's entry in the elevator response, listing its stations under "estacions".
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroStationElevatorsLineDTO(
    @SerializedName("estacions") val stations: List<MetroStationElevatorsStationDTO>
)
