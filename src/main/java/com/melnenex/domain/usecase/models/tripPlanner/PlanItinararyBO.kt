/*
 * Serializable itinerary of legs with optional start and end times and a duration shown as rounded
 * minutes.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@Keep
data class PlanItinararyBO(
    var duration: Long = 0,
    var legs: List<PlanItinararyLegBO>,
    val startTime: Date?,
    val endTime: Date?
) : Serializable {

    /**
     * Duration in minutes.
     */
    fun durationInMinutes(): String {
        // Rounds half up: 90 gives "2 min", 89 gives "1 min".
        return java.lang.String.format(Locale.getDefault(), "%d min", (duration / 60F).roundToInt())
    }
}
