/*
 * Keeps routes whose day type matches the represented day type, ordered by directionId.
 */
package app.transit

import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO

fun List<LineRouteBO>.currentRoutesSorted(): List<LineRouteBO> =
    filter { it.isCurrentDayType }.sortedBy { it.directionId }

val LineRouteBO.isCurrentDayType: Boolean
    get() =
        idDayType == idDayRepresentedType
