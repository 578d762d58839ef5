/*
 * Extension helpers that read and convert trip itineraries for the results list. Walk checks and
 * the transit-leg search use the typed legMode(), while buildWaitingTimeDescription and
 * isFirstLegBicycle compare the raw mode string with "WALK". buildWaitingTimeDescription takes the
 * itinerary's two waiting-time strings and the first transit leg's stop name, and builds a
 * description with HTML bold tags from them. toItineraryVO builds the itinerary with empty waiting
 * times, so a description built from it alone is empty for any itinerary that has a non-walking
 * leg.
 */
package tripplanner2

import android.content.Context

import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO

import mobile.noresidents.tmb.cat.models.planner.PlanItinararyDescriptionVO
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO

/**
 * True for an itinerary with no legs, because all() on an empty list is true.
 */
fun PlanItinararyVO.allLegsWalk(): Boolean =
    legs.all { it.legMode() == PlanItinararyLegModeBO.Walk }


fun PlanItinararyVO.getDestinationName(): String = destination?.name ?: ""



/**
 * Only Bus, Subway, FGC, Tusgsal and AvanzaBus legs count as transit. A leg of any other mode,
 * such as Walk, is skipped, and null is returned when none match.
 */
fun List<PlanItinararyLegBO>.firstTransitLeg(): PlanItinararyLegBO? = firstOrNull { leg ->
    leg.legMode() == PlanItinararyLegModeBO.Bus ||
            leg.legMode() == PlanItinararyLegModeBO.Subway ||
            leg.legMode() == PlanItinararyLegModeBO.FGC ||
            leg.legMode() == PlanItinararyLegModeBO.Tusgsal ||
            leg.legMode() == PlanItinararyLegModeBO.AvanzaBus
}



fun PlanItinararyVO.buildWaitingTimeDescription(context: Context): PlanItinararyDescriptionVO {
    val description = PlanItinararyDescriptionVO()
    // First leg that is not a walking one; without it the origin name is shown instead
    val transportLeg = legs.firstOrNull { it.mode != "WALK" }

    // With no non-walking leg, the origin name is shown instead. It is empty when the origin is
    // null.
    if (transportLeg != null) {
        // An empty first waiting time gives an empty description, even if the second one is set.
        if (firstWaitingTime.isNotEmpty()) {
            val sb = StringBuilder()
            sb.append(context.getString(R.string.trip_planner_results_waiting_time_part_1)).append(" ")
            // A waiting time equal to the bare general_min text is left out, but its label stays.
            // For example, "5 min" gives "<part_1> <b>5 min</b>", while a value equal to
            // general_min gives just "<part_1> ".
            if (firstWaitingTime.trim()
                    .trim() != context.getString(R.string.general_min)
            ) {
                sb.append("<b>").append(firstWaitingTime).append("</b>")
            }
            // The second time is read only when the first is non-empty.
            if (secondWaitingTime.isNotEmpty()) {
                sb.append(" ")
                    .append(context.getString(R.string.trip_planner_results_waiting_time_part_2))
                    .append(" ")
                if (secondWaitingTime.trim().trim() != context.getString(R.string.general_min)) {
                    sb.append("<b>").append(secondWaitingTime).append("</b>")
                }
            }
            // The stop name comes from legMode() matching, not from the "WALK" string test. If no
            // leg matches, the part_3 suffix is left off.
            legs.firstTransitLeg()?.from?.run {
                sb.append(" ").append(context.getString(R.string.trip_planner_results_waiting_time_part_3)).append(" ").append(name)
            }
            description.description = sb.toString()
            // This flag is set only on this branch.
            description.isTimeApproachInfo = true
        } else {
            description.description = ""
        }
    } else {
        description.description = getOriginName()
    }
    return description
}

fun PlanItinararyVO.getOriginName(): String = origin?.name ?: ""

// Checks the mode of the first leg that is not a walking one
fun PlanItinararyVO.isFirstLegBicycle(): Boolean =
    legs.firstOrNull { it.mode != "WALK" }?.mode == "BICYCLE"



fun List<PlanItinararyLegBO>.firstLegWithWaitingTimes(): PlanItinararyLegBO? =
    firstOrNull { it.hasWaitingTimes() }

/**
 * A null params leaves origin and destination null, so getOriginName and getDestinationName return
 * "".
 */
fun PlanItinararyBO.toItineraryVO(params: TripSearchParams?): PlanItinararyVO = PlanItinararyVO(
    duration = duration,
    legs = legs,
    origin = params?.origin,
    destination = params?.destination,
    firstWaitingTime = "",
    secondWaitingTime = "",
    startTime = startTime,
    endTime = endTime,
)
