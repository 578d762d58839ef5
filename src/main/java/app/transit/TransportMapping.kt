package app.transit

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/**
 * Only "100" and "101" are recognised; any other string, "98" included, gives OTHER.
 */
fun busTypeOf(code: String): OperatorIconType = when (code) {
    "100" -> OperatorIconType.BUS_RED
    "101" -> OperatorIconType.BUS_BLUE
    else -> OperatorIconType.OTHER
}

/** Integer code for a line's type: 100 red bus, 98 funicular, 101 otherwise. */
fun LineBO.busCode(): Int = when (type) {
    // BUS_BLUE and OTHER both yield 101, which busTypeOf maps back to BUS_BLUE.
    OperatorIconType.BUS_RED -> 100
    OperatorIconType.FUNICULAR -> 98
    else -> 101
}

/**
 * Missing coordinates become 0.0; a non-numeric string throws NumberFormatException.
 */
fun StopBO.toLocation(): LocationBO = LocationBO(
    latitude?.toDouble() ?: 0.0,
    longitude?.toDouble() ?: 0.0,
)

/** String key for an [OperatorIconType]. */
fun OperatorIconType.busTypeKey(): String = when (this) {
    // No else branch, so a new OperatorIconType constant fails to compile until mapped here.
    OperatorIconType.BUS_BLUE -> "blava"
    OperatorIconType.BUS_RED -> "vermella"
    OperatorIconType.FUNICULAR -> "funicular"
    OperatorIconType.POI_ITEM -> "poi_item"
    OperatorIconType.OTHER -> "other"
}

/** Resolve a stop of the itinerary's line by id. */
fun ItineraryBO.findStop(id: String): StopBO? = info.findStopIn(id)

/** Resolve a stop inside a single line by id. */
fun LineBO.findStopIn(id: String): StopBO? = stops?.firstOrNull { it.id == id }
