/*
 * Root of the elevator JSON: the list of lines under "linies".
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroStationElevatorsResponseDTO(
    @SerializedName("linies") val lines: List<MetroStationElevatorsLineDTO>
)
