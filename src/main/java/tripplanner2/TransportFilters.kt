/*
 * Builds the two result filters, transit with the bus icon and walking with the walk icon. Each
 * wraps its itinerary list and the search params, and the two are given true and false as their
 * second argument. The list helpers report whether any filter has itineraries, and mark exactly
 * one filter selected by position.
 */
package tripplanner2

import com.holabarcelona.R

import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.TransportFilterVO

fun createTransitFilter(
    itinararyVO: List<PlanItinararyVO>,
    params: TripSearchParams?
): TransportFilterVO = TransportFilterVO(
    R.drawable.ic_trip_planner_filter_bus,
    true,
    itinararyVO,
    TransportMode.TRANSIT,
    params
)

fun createWalkFilter(
    itinararyVO: List<PlanItinararyVO>,
    params: TripSearchParams?
): TransportFilterVO = TransportFilterVO(
    R.drawable.ic_trip_planner_filter_walk,
    false,
    itinararyVO,
    TransportMode.WALKING,
    params
)


fun List<TransportFilterVO>.hasItineraries(): Boolean =
    any { it.itineraries.isNotEmpty() }

/**
 * Each filter's position comes from indexOf, and an index out of range clears the selection of
 * every filter.
 */
fun List<TransportFilterVO>.selectIndex(index: Int) {
    for (filter in this) {
        filter.selected = index == this.indexOf(filter)
    }
}
