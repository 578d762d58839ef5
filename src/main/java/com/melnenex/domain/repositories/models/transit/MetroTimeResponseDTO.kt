/*
 * Root of the timing tree, which runs from lines to stations to journeys to next trains.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class MetroTimeResponseDTO(
        val timestamp: Date,
        @SerializedName("linies") val lines: List<MetroTimeLineDTO>?)
