package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey

/**
 * The JSON "data" array maps to historyEvents, which may be null.
 */
@Keep
data class PointsHistoryEventsDTO(
        val status: String?,
        @JsonKey("data") val historyEvents: List<PointsHistoryEventDTO>?
)
