/*
 * Finds the first stop whose note equals a code, from a list or GalleViaInfo stops, else null.
 */
package app.extensions

import app.transit.StopBO
import app.transit.GalleViaInfo

fun GalleViaInfo.findRouteByCodeIn(code: String): StopBO? {
    return this.stops?.findRouteInList(code)
}

fun List<StopBO>.findRouteInList(code: String): StopBO? {
    for (route in this) {
        if (route.note == code) return route
    }
    return null
}
