package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class PredictionsBusStopDTO(
    val stopCode: Int = 0,
    @JsonKey("stopDescr")
    val stopDescription: String? = null,
    @JsonKey("llistaTimePredictions")
    val predictions: List<BusPredictionDTO> = emptyList()
)
