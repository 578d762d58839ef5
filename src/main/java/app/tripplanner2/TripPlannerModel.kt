/*
 * Trip planner transport modes; as an enum, each serializes by its constant name.
 */
package app.tripplanner2

import java.io.Serializable

enum class TripPlannerModel : Serializable {
    TRIP_PLANNER_MODEL_ALL,
    TRIP_PLANNER_MODEL_BUS,
    TRIP_PLANNER_MODEL_METRO
}
