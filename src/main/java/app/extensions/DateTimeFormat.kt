/*
 * Renders a Date as day/month/year - hour:minute with an h suffix in the Europe/Madrid zone,
 * whatever the device zone, padding each field to two digits, and checks inclusive Long ranges.
 */
package app.extensions

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.formatMadridDateTime(): String {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"))
    calendar.time = this
    val year = calendar.get(Calendar.YEAR)
    // Calendar months count from zero, so January reads 0 and becomes 1.
    val month = calendar.get(Calendar.MONTH) + 1
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)

    return "${day.padTwoDigits()}/${month.padTwoDigits()}/$year - " +
            "${hour.padTwoDigits()}:${minute.padTwoDigits()}h"
}

fun Int.padTwoDigits(): String = if (this < 10) "0${this}" else this.toString()

fun Long.isInRange(minFare: Long, maxFare: Long): Boolean = this in minFare..maxFare
