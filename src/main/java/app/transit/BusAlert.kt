/*
 * Holds one bus alert as a serializable data class, turning its optional millisecond timestamps
 * into Date values at construction and answering, through its affected lines, whether it touches a
 * line id or a stop.
 */
package app.transit

import java.io.Serializable
import java.util.Date

data class BusAlert(
    val alertCode: String?,
    val startTimestamp: Long?,
    val endTimestamp: Long?,
    val typeId: Int?,
    val typeName: String?,
    val channelInfo: ChannelInfo?,
    val affectedLines: List<AffectedLine>?
) : Serializable {
    val startDateTime: Date? = startTimestamp?.let { Date(it) }
    val endDateTime: Date? = endTimestamp?.let { Date(it) }

    fun affectsLine(lineId: Int): Boolean {
        return affectedLines?.any { it.lineId == lineId } == true
    }

    fun matchesAnyLine(stopId: Int): Boolean {
        return affectedLines?.any { it.containsStop(stopId) } == true
    }

    /**
     * The level depends only on typeId, never on a line: 14 gives STOP, 30 gives WARNING, and null
     * or an unlisted id such as 9 gives INFORMATION.
     */
    fun getMaxAlertLevelForAllLines(): AlertLevel {
        return when (typeId) {
            1, 2, 3, 4, 14 -> AlertLevel.STOP
            5, 6, 7, 8, 15, 16 -> AlertLevel.DEVIATION
            10, 11, 12, 13, 30, 40, 50 -> AlertLevel.WARNING
            else -> AlertLevel.INFORMATION
        }
    }

    override fun toString(): String {
        return "BusAlertBO(code=$alertCode, startDate=$startTimestamp, endDate=$endTimestamp, typeId=$typeId, typeName=$typeName, channelInfo=$channelInfo, affectedLines=$affectedLines)"
    }
}
