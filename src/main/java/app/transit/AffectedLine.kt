/*
 * Serializable line entry with nullable id and ways that answers whether any of its ways lists a
 * given stop; equality and hashing cover both fields.
 */
package app.transit

import java.io.Serializable

class AffectedLine(
    val lineId: Int?,
    val ways: List<AffectedLineWay>?
) : Serializable {

    /**
     * A null ways list gives false.
     */
    fun containsStop(stopId: Int): Boolean = ways?.any { way ->
        way.containsStop(stopId)
    } ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AffectedLine) return false
        if (lineId != other.lineId) return false
        if (ways != other.ways) return false
        return true
    }

    override fun hashCode(): Int =
        (lineId?.hashCode() ?: 0) * 31 + (ways?.hashCode() ?: 0)

    override fun toString(): String = "AffectedLineBO(lineId=$lineId, ways=$ways)"
}
