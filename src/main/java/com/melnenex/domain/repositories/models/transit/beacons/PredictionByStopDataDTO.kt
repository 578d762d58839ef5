package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import json.JsonKey

/**
 * The single field defaults to null, so callers must handle a missing stop block.
 */
@Keep
data class PredictionByStopDataDTO(
    @JsonKey("timePredictionByStopLine")
    val predictionsBusStop: PredictionsBusStopDTO? = null
)
