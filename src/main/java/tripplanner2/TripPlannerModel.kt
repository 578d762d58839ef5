package tripplanner2

import java.io.Serializable

/**
 * Which transport set a search covers; TripSearchParams starts with ALL and keeps it private.
 */
enum class TripPlannerModel:Serializable{
    TRIP_PLANNER_MODEL_ALL,
    TRIP_PLANNER_MODEL_BUS,
    TRIP_PLANNER_MODEL_METRO
}
