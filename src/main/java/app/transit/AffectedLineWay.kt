/*
 * Serializable wrapper of a nullable stop list with value equality and stop lookup.
 */
package app.transit

import java.io.Serializable

class AffectedLineWay(
    val stops: List<AffectedStop>?
) : Serializable {

    /**
     * False for a null list; stops whose stopId is null never match, since an Int argument cannot
     * equal null.
     */
    fun containsStop(stopId: Int): Boolean = stops?.any { stopFound ->
        stopFound.stopId != null && stopId == stopFound.stopId
    } ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AffectedLineWay) return false
        if (stops != other.stops) return false
        return true
    }

    override fun hashCode(): Int =
        stops?.hashCode() ?: 0

    override fun toString(): String = "AffectedLineWayBO(stops=$stops)"
}
