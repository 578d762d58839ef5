/*
 * Predicates and helpers over LineStopBO that classify stops by transit type, keep the current
 * day's stops and order them by their order field.
 */
package app.transit

import com.melnenex.domain.usecase.models.transportInfo.CoreLineElementTypeBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

val LineStopBO.isBusOrMetro: Boolean
    get() =
        transitNamespaceType == TransitType.bus || transitNamespaceType == TransitType.metro

/**
 * Bus, amb and bad count as stops; every other type, including metro, counts as a station.
 */
val LineStopBO.stopElementType: String
    get() =
        when (transitNamespaceType) {
            TransitType.bus, TransitType.amb, TransitType.bad -> CoreLineElementTypeBO.STOP.value
            else -> CoreLineElementTypeBO.STATION.value
        }

/**
 * Filters on day type rather than routeId; sortedBy is stable, so stops with equal order keep
 * their input order.
 */
fun List<LineStopBO>.currentStopsSorted(): List<LineStopBO> =
    filter { it.isCurrentDayType }
        .sortedBy { it.order }

/**
 * Exact routeId match; stops with equal order keep their input order.
 */
fun List<LineStopBO>.stopsForRoute(routeId: String): List<LineStopBO> =
    filter { it.routeId == routeId }
        .sortedBy { it.order }

val LineStopBO.hasLineTransfers: Boolean
    get() =
        lineTransfers.isNotEmpty()

val LineStopBO.hasStopTransfers: Boolean
    get() =
        stopTransfers.isNotEmpty()

/**
 * Same type set that stopElementType maps to STOP.
 */
val LineStopBO.isBusLike: Boolean
    get() =
        transitNamespaceType == TransitType.bus || transitNamespaceType == TransitType.bad ||
            transitNamespaceType == TransitType.amb

val LineStopBO.isBusOrBad: Boolean
    get() =
        transitNamespaceType == TransitType.bus || transitNamespaceType == TransitType.bad

val LineStopBO.isAmbOrBus: Boolean
    get() =
        transitNamespaceType == TransitType.amb || transitNamespaceType == TransitType.bus

val LineStopBO.isFgc: Boolean
    get() =
        transitNamespaceType == TransitType.fgc

val LineStopBO.isMetro: Boolean
    get() =
        transitNamespaceType == TransitType.metro

val LineStopBO.isRodalies: Boolean
    get() =
        transitNamespaceType == TransitType.rodalies

val LineStopBO.isTbesOrTbaix: Boolean
    get() =
        transitNamespaceType == TransitType.tbesos || transitNamespaceType == TransitType.tbaix

/**
 * Same rule as the LineRouteBO property of the same name.
 */
val LineStopBO.isCurrentDayType: Boolean
    get() =
        idDayType == idDayRepresentedType

/**
 * Mutates the stop in place, replacing its lines with an empty list.
 */
fun LineStopBO.clearLines() {
    lines = emptyList()
}
