package app.transit

import app.extensions.isInRange
import java.util.Date

/**
 * true if the current time is in range of the publication's begin and end times.
 * Both times must be set.
 */
fun Publication?.isActive(): Boolean {
    val now = Date().time
    // A null publication or a missing begin or end time throws NullPointerException.
    val begin = this?.beginMillis!!
    return now.isInRange(begin, this!!.endMillis!!)
}

/** Returns the highest (most severe) alert level among matching alerts. */
fun MetroDataBO.getSeverityForLine(lineCode: String, isFunicular: Boolean): AlertLevel {
    // With no alerts the result is GREEN; only a strictly higher code replaces it, so ties keep
    // the earlier level.
    var level = AlertLevel.GREEN
    alerts?.forEach { alert ->
        val alertLevel = alert.getSeverity(lineCode.toInt(), isFunicular)
        if (alertLevel.code > level.code) level = alertLevel
    }
    return level
}

/**
 * Returns matching alerts sorted by their first publication's start, newest first,
 * keeping only those whose publications are all active.
 */
fun MetroDataBO.getAlertsForLine(lineCode: String, isFunicular: Boolean): List<MetroAlert> {
    return alerts?.filter { alert ->
        alert.getSeverity(lineCode.toInt(), isFunicular) != AlertLevel.NONE
    }?.sortedByDescending {
        // Alerts with no publication begin time sort last.
        it.publications?.firstOrNull()?.beginMillis
    }?.filter { alert ->
        alert.publications?.all { it.isActive() } == true
    } ?: emptyList()
}

/** Returns the non-planned alerts matching either the stationCode or the lineId+"ALL" station. */
fun MetroDataBO.getAlertsMatching(stationCode: Int, lineId: Int): List<MetroAlert> {
    return alerts?.filter {
        it.affectsEntityOrAll(stationCode, lineId) && !it.isPlanned
    }?.sortedByDescending { it.publications?.firstOrNull()?.beginMillis } ?: emptyList()
}

fun MetroDataBO.getAlertsForEntity(stationCode: Int): List<MetroAlert> {
    return alerts?.filter {
        it.affectsEntity(stationCode) && !it.isPlanned
    } ?: emptyList()
}
