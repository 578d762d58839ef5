/*
 * Wraps an effect's code, status and type; the classifying methods read only the code, matching it
 * against two fixed lists and a severity table.
 */
package app.transit

import java.io.Serializable

data class EffectBO(
    private val code: String?,
    private val status: String?,
    private val type: String?
) : Serializable {

    private val cautionCodes = listOf("CC", "DM", "MANUAL", "MC", "ME", "NN")
    /**
     * These lists are independent of getSeverity, so "NP4" is in neither list yet still maps to
     * WARNING.
     */
    private val alertCodes = listOf("PP1", "PP5", "PP10", "PP11", "PP99", "NP1", "NP2", "NP3", "NP9", "NP12")

    fun isAlertCode(): Boolean = alertCodes.contains(code)

    fun isCautionCode(): Boolean = cautionCodes.contains(code)

    /**
     * A null or unlisted code falls to INFORMATION; "PP5" gives ALERT, while "CC", a caution code,
     * gives WARNING.
     */
    fun getSeverity(): AlertLevel {
        return when (code) {
            "CC",
            "NP3", "NP4", "NP5", "NP6", "NP7", "NP8", "NP12",
            "PP1", "PP2", "PP3", "PP4", "PP6", "PP7", "PP8", "PP9", "PP11" -> AlertLevel.WARNING
            "MANUAL", "DM", "MC", "ME" -> AlertLevel.TMBINFO
            "NP1", "NP2", "NP9", "PP5", "PP10" -> AlertLevel.ALERT
            "PP99" -> AlertLevel.GRAY
            else -> AlertLevel.INFORMATION
        }
    }

}
