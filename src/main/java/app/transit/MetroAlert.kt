/*
 * Models one metro alert and decides which stations and lines it touches and how severe it is for
 * a line. Each check first rejects an effect with the caution code and compares station or line
 * codes parsed from strings.
 */
package app.transit

import java.io.Serializable

data class MetroAlert(
    val alertId: Int?,
    val effect: EffectBO?,
    val disruptionDates: List<DisruptionDate>?,
    val entities: List<EntityBO>?,
    var publications: List<Publication>?,
    val cause: DisruptionCause?,
    val timestamp: Long?,
    val urlCa: String?,
    val urlEn: String?,
    val urlEs: String?
) : Serializable {

    /** true if the alert's effect has its alert flag set. */
    val isPlanned: Boolean get() = effect?.isAlertCode() == true

    fun affectsEntity(stationCode: Int): Boolean {
        if (effect?.isCautionCode() == true) return false
        // A station code that fails to parse aborts the whole search, so the alert counts as not
        // affecting the station.
        return try {
            entities?.any { it.station_code?.toInt() == stationCode } == true
        } catch (ex: Exception) {
            false
        }
    }

    fun affectsEntityOrAll(stationCode: Int, lineId: Int): Boolean {
        if (effect?.isCautionCode() == true) return false
        return try {
            entities?.any {
                (it.line_code?.toInt() == lineId && it.station_name == "ALL") ||
                    it.station_code?.toInt() == stationCode
            } == true
        } catch (ex: Exception) {
            false
        }
    }

    fun getSeverity(lineId: Int, isFunicular: Boolean): AlertLevel {
        if (effect?.isCautionCode() == true) return AlertLevel.NONE
        // Funicular lines only count alerts whose effect carries the alert code.
        if (isFunicular && effect?.isAlertCode() != true) return AlertLevel.NONE

        // An entity whose line name is ALL or whose line code equals lineId lets the effect's
        // severity through; otherwise the result is NONE.
        val entity = entities?.find { it.line_name == "ALL" || it.line_code?.toInt() == lineId }
        return entity?.let { effect?.getSeverity() } ?: AlertLevel.NONE
    }

    override fun toString(): String {
        return "MetroAlertBO(id=$alertId, effect=$effect, disruptionDates=$disruptionDates, entities=$entities, publications=$publications, cause=$cause, tstamp=$timestamp, urlCa=$urlCa, urlEn=$urlEn, urlEs=$urlEs)"
    }
}
