/*
 * Holds optional begin and end times in milliseconds, and toString prints null for either when
 * absent.
 */
package app.transit

import java.io.Serializable

data class DisruptionDate(
    val beginMillis: Long?,
    val endMillis: Long?
) : Serializable {
    override fun toString(): String {
        return "DisruptionDateBO(" +
                "begin_date=$beginMillis, " +
                "end_date=$endMillis" +
                ")"
    }
}
