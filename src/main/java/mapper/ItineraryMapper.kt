/*
 * Maps planner itineraries to PlanItinararyBO objects, converting each itinerary's legs through
 * toPlanItineraryLegs and keeping list order.
 */
package mapper

import app.model.Itinerary
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO

fun Itinerary.toItinerary() = PlanItinararyBO(
    getDuration(),
    getLegs().toPlanItineraryLegs(),
    getStartTime(), getEndTime()
)

fun List<Itinerary>.toItineraries() = map {
    it.toItinerary()
}
