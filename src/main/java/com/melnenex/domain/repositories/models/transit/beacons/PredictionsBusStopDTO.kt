/*
 * Describes one stop and its list of BusPredictionDTO arrivals. Every parameter has a default, so
 * a missing key keeps its default, such as an empty list.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PredictionsBusStopDTO(
    val stopCode: Int = 0,
    @SerializedName("stopDescr")
    val stopDescription: String? = null,
    @SerializedName("llistaTimePredictions")
    val predictions: List<BusPredictionDTO> = emptyList()
)
