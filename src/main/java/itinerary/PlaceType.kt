package itinerary

/**
 * Kind of a saved place block in the trip planner.
 */
enum class PlaceType {
    ADD_HOTEL, HOTEL, OTHER
}
