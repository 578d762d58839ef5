/*
 * Orders the route's itineraries by ascending end time, treating a null list as empty;
 * compareValues puts null end times first.
 */
package app.tripplanner

import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO
import app.planner3.model.PlannedRoute

fun PlannedRoute.sortByEndTime(): List<PlanItinararyBO> {
    return this.itineraries.orEmpty().sortedWith { planItinerary1, planItinerary2 ->
        compareValues(planItinerary1.endTime, planItinerary2.endTime)
    }
}
