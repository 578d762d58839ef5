/*
 * Serializable holder of a nullable stop id, with equality and hashing based on that id alone.
 */
package app.transit

import java.io.Serializable

class AffectedStop(
    val stopId: Int?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AffectedStop) return false
        if (stopId != other.stopId) return false
        return true
    }

    /**
     * A null id hashes to 0.
     */
    override fun hashCode(): Int =
        stopId?.hashCode() ?: 0

    override fun toString(): String = "AffectedStopBO(stopId=$stopId)"
}
