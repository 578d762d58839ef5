/*
 * Serializable opening period with optional day bounds and open and close times as text.
 */
package app.transit

import java.io.Serializable

class OpeningHours(
    val fromDay: Int?, val toDay: Int?, val openHour: String, val closeHour: String
) : Serializable {
    companion object
}
