/*
 * Holds a notice with headers and texts in three languages and an optional validity window in
 * epoch milliseconds.
 */
package app.transit

import java.io.Serializable
import java.util.Date

data class Publication(
    val beginMillis: Long?,
    val endMillis: Long?,
    val headerCa: String?,
    val headerEn: String?,
    val headerEs: String?,
    val textCa: String?,
    val textEn: String?,
    val textEs: String?
) : Serializable {
    /**
     * A null millis value gives a null Date, while 0 becomes the epoch start.
     */
    private val beginDate = beginMillis?.let { Date(it) }
    private val endDate = endMillis?.let { Date(it) }

    /**
     * Prints the millisecond values under the beginDate and endDate labels.
     */
    override fun toString(): String = "PublicationBO(" +
            "beginDate=$beginMillis, " +
            "endDate=$endMillis, " +
            "headerCa=$headerCa, " +
            "headerEn=$headerEn, " +
            "headerEs=$headerEs, " +
            "textCa=$textCa, " +
            "textEn=$textEn, " +
            "textEs=$textEs" +
            ")"

}
