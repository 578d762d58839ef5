package itinerary

/**
 * True for a null list as well as for one with no elements.
 */
fun Collection<*>?.isEmptyList(): Boolean = isNullOrEmpty()
