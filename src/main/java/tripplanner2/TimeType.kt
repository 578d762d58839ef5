package tripplanner2

/**
 * Says whether the chosen search time is a departure or an arrival; TripSearchParams defaults to
 * DEPARTURE.
 */
enum class TimeType {
    DEPARTURE,
    ARRIVAL
}
