/*
 * Maps the JSON root for equipment: a timestamp and the "linies" array, read into lines.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroEquipmentsDTO(
        @SerializedName("timestamp")
        var timestamp: Long,
        @SerializedName("linies")
        var lines: List<MetroEquipmentsLinesDTO>)
