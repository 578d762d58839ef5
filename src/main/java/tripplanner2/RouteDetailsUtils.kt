/*
 * Builds the entrance or exit text for one route detail by looking at its neighbour: the previous
 * detail for an entry, the next for an exit. When the neighbour is a walking leg, its steps are
 * searched in this order of priority: a station enter or exit step, then a transfer step, then the
 * last or first step's street. A non-walking neighbour yields the current leg's origin name with
 * no label. The bus and metro alert helpers report whether any matching alert list is non-empty.
 */
package tripplanner2

import android.content.Context

import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO
import com.melnenex.domain.usecase.models.tripPlanner.StepDirectionBO

import mobile.noresidents.tmb.cat.models.planner.RouteDetailsVO

/**
 * The index must be in range whenever the non-walk branch or the no-neighbour branch reads
 * this[index].
 */
fun List<RouteDetailsVO>.describeStep(
    index: Int,
    context: Context,
    isEntry: Boolean
): String {
    // Neighbouring detail: the previous one for an entry, the next one for an exit
    val nextDirection = this.getOrNull(
        if (isEntry) index - 1 else index + 1
    )

    // A missing neighbour means the first detail for an entry or the last for an exit. For
    // example, an entry at index 0 reads getOrNull(-1), gets null, and returns the label plus
    // this[0]'s from name.
    return if (nextDirection != null) {
        val leg = nextDirection.leg
        if (leg?.legMode() == PlanItinararyLegModeBO.Walk) {
            val steps = leg.steps
            // An entry searches the previous walk for ENTER_STATION, and an exit searches the next
            // walk for EXIT_STATION. The first match wins.
            if (isEntry) {
                val direction = steps?.firstOrNull {
                    it.relativeDirection == StepDirectionBO.ENTER_STATION
                }
                if (direction != null) {
                    val suffixText = context.getString(R.string.trip_planner_route_detail_entrance_text)
                    return "$suffixText ${direction.streetName}"
                }
            } else {
                val direction = steps?.firstOrNull {
                    it.relativeDirection == StepDirectionBO.EXIT_STATION
                }
                if (direction != null) {
                    val suffixText = context.getString(R.string.trip_planner_route_detail_exit_text)
                    return "$suffixText ${direction.streetName}"
                }
            }

            steps?.let { directions ->
                val station = if (isEntry) {
                    // Entries take the last transfer step of the walk before them, and exits take
                    // the first transfer step of the walk after them.
                    directions.findLast {
                        it.relativeDirection == StepDirectionBO.TRANSFER_STATION
                    }
                } else {
                    directions.firstOrNull {
                        it.relativeDirection == StepDirectionBO.TRANSFER_STATION
                    }
                }
                station?.let { transfer ->
                    val suffixText = context.getString(R.string.trip_planner_route_detail_transfer_text)
                    return "$suffixText ${transfer.streetName}"
                }
            }

            // The fallback is reached when the walking leg has no matching step. Null or empty
            // steps give the label followed by a space and no street name.
            val baseText = if (isEntry) {
                context.getString(R.string.trip_planner_route_detail_entrance_text)
            } else {
                context.getString(R.string.trip_planner_route_detail_exit_text)
            }
            val relevantStep = if (isEntry) {
                steps?.lastOrNull()
            } else {
                steps?.firstOrNull()
            }
            val text = relevantStep?.streetName ?: ""
            "$baseText $text"
        } else {
            // This uses the origin of the current detail's leg, even for an exit.
            this[index].leg?.from?.name ?: ""
        }
    } else {
        val baseText = if (isEntry) {
            context.getString(R.string.trip_planner_route_detail_entrance_text)
        } else {
            context.getString(R.string.trip_planner_route_detail_exit_text)
        }
        val text = if (isEntry) {
            this[index].leg?.from?.name
        } else {
            this[index].leg?.to?.name
        } ?: ""
        "$baseText $text"
    }
}

/**
 * True if either the origin or the destination stop list has alerts.
 */
fun RouteDetailsVO.hasBusStopAlerts(): Boolean =
    busStopsOriginAlerts.isNotEmpty() || busStopsDestinationAlerts.isNotEmpty()

fun RouteDetailsVO.hasBusLineAlerts(): Boolean =
    busLineAlerts.isNotEmpty()

/**
 * True if either the origin or the destination station list has alerts.
 */
fun RouteDetailsVO.hasMetroStationAlerts(): Boolean =
    metroStationsOriginAlerts.isNotEmpty() || metroStationsDestinationAlerts.isNotEmpty()

fun RouteDetailsVO.hasMetroLineAlerts(): Boolean =
    metroLineAlerts.isNotEmpty()
