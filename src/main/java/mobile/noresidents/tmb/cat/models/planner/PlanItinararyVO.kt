/*
 * Holds one planned trip, its legs, end points, two waiting-time strings and start and end dates,
 * as a Serializable value whose duration can be shown as a rounded minute count.
 */
package mobile.noresidents.tmb.cat.models.planner

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO

import itinerary.ItineraryModel

import java.io.Serializable
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Data Class to hold planned itinerary details
 */
@Keep
data class PlanItinararyVO(

    // Duration for trip
    var duration: Long = 0,

    // Plan legs
    var legs: List<PlanItinararyLegBO>,

    // Origin details
    var origin: ItineraryModel?,

    // Destination details
    var destination: ItineraryModel?,

    var firstWaitingTime: String,

    var secondWaitingTime: String,

    val startTime: Date?,

    val endTime: Date?,

    var hideWaitingTimeIcon: Boolean = false

) : Serializable {
    /**
     * Divides duration by 60 and rounds to the nearest whole number, with halves going up, so 150
     * gives "3" and 89 gives "1".
     */
    fun durationInMinutes(): String = String.format(Locale.getDefault(), "%d", (duration / 60f).roundToInt())
}
