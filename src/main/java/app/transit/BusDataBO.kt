/*
 * Holds a versioned, serializable list of bus alerts and picks those that apply to one line,
 * newest start first, keeping only alerts whose channel info reports it has started.
 */
package app.transit

import java.io.Serializable

data class BusDataBO(
    val alerts: List<BusAlert>?,
    val version: Long
) : Serializable {
    fun getAlertsForLine(lineCode: String): List<BusAlert> {
        // A code that does not parse as an integer, such as "N1", yields an empty list, and so
        // does a null alert list.
        val code = lineCode.toIntOrNull() ?: return emptyList()
        val affectingAlerts = alerts?.filter { it.affectsLine(code) } ?: emptyList()
        val filteredAlerts = affectingAlerts
            .sortedByDescending { it.startTimestamp }
            .toMutableList()
            .filter { userAlert -> alerts?.any { it.alertCode == userAlert.alertCode } == true }
            .filter { it.channelInfo?.hasStarted() == true }
        return filteredAlerts
    }

    fun getAlertsForCode(code: Int) = alerts?.filter { it.matchesAnyLine(code) } ?: emptyList()
}
