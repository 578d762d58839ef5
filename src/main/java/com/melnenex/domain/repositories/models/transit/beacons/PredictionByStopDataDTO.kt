/*
 * Wraps the timePredictionByStopLine JSON object, and stays null when that key is absent.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PredictionByStopDataDTO(
    @SerializedName("timePredictionByStopLine")
    val predictionsBusStop: PredictionsBusStopDTO? = null
)
