/*
 * Carries a message in three optional text variants with begin and end times in epoch
 * milliseconds.
 */
package app.transit

import java.io.Serializable
import java.util.Date

data class ChannelInfo(
    val textCa: String?,
    val textEs: String?,
    val textEn: String?,
    val beginMillis: Long,
    private val endMillis: Long
) : Serializable {
    /**
     * Both Date fields are built once at construction from the millisecond values, while toString
     * prints the raw millis.
     */
    private val beginDate = Date(beginMillis)
    private val endDate = Date(endMillis)

    override fun toString(): String {
        return "ChannelInfoBO(" +
                "textCa=$textCa, " +
                "textEs=$textEs, " +
                "textEn=$textEn, " +
                "begin=$beginMillis, " +
                "end=$endMillis" +
                ")"
    }
}
