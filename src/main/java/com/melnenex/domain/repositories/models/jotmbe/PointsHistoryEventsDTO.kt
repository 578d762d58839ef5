/*
 * Pairs a response status with its list of points events.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * historyEvents is read from the JSON key data and may be null.
 */
@Keep
data class PointsHistoryEventsDTO(
        val status: String?,
        @SerializedName("data") val historyEvents: List<PointsHistoryEventDTO>?
)
