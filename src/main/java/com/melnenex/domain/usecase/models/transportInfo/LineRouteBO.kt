/*
 * Describes one directed route of a transit line, with its endpoints, direction, day-type codes
 * and shape points, as a Serializable value class.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import app.transit.TransitType
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

@Keep
data class LineRouteBO(
        val transitNamespaceType: TransitType?,
        val routeId: String?,
        val routeType: String?,
        val directionId: Long?,
        val source: String?,
        val destination: String?,
        val directionName: String?,
        val idDayType: Int,
        val idDayRepresentedType: Int,
        val shape: List<LocationBO>?
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; a copy starts with
     * an empty list, and callers assign stops after construction.
     */
    var lineStops: List<LineStopBO> = emptyList()
}
