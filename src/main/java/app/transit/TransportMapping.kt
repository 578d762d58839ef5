package app.transit

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/**
 * Only "100" and "101" are recognised; any other string, "98" included, gives OTHER.
 */
fun busTypeOf(code: String): VehicleKind = when (code) {
    "100" -> VehicleKind.BUS_RED
    "101" -> VehicleKind.BUS_BLUE
    else -> VehicleKind.OTHER
}

/** Integer code for a line's type: 100 red bus, 98 funicular, 101 otherwise. */
fun GalleViaInfo.busCode(): Int = when (type) {
    // BUS_BLUE and OTHER both yield 101, which busTypeOf maps back to BUS_BLUE.
    VehicleKind.BUS_RED -> 100
    VehicleKind.FUNICULAR -> 98
    else -> 101
}

/**
 * Missing coordinates become 0.0; a non-numeric string throws NumberFormatException.
 */
fun StopBO.toLocation(): LocationBO = LocationBO(
    latitude?.toDouble() ?: 0.0,
    longitude?.toDouble() ?: 0.0,
)

/** String key for an [VehicleKind]. */
fun VehicleKind.busTypeKey(): String = when (this) {
    // No else branch, so a new VehicleKind constant fails to compile until mapped here.
    VehicleKind.BUS_BLUE -> "blava"
    VehicleKind.BUS_RED -> "vermella"
    VehicleKind.FUNICULAR -> "funicular"
    VehicleKind.POI_ITEM -> "poi_item"
    VehicleKind.OTHER -> "other"
}

/** Resolve a stop of the itinerary's line by id. */
fun TransportEntry.findStop(id: String): StopBO? = info.findStopIn(id)

/** Resolve a stop inside a single line by id. */
fun GalleViaInfo.findStopIn(id: String): StopBO? = stops?.firstOrNull { it.id == id }
