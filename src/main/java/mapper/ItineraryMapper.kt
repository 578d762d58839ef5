package mapper

import app.model.Itinerary
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO

/**
 * Arguments are positional: duration, legs, start time, end time; keep this order.
 */
fun Itinerary.toItinerary() = PlanItinararyBO(
    duration,
    legs.toPlanItineraryLegs(),
    startTime, endTime
)

fun List<Itinerary>.toItineraries() = map {
    it.toItinerary()
}
