/*
 * Top-level helpers that turn Dates and epoch milliseconds into display strings, and parse one
 * date-time pattern back into a Date. Each call builds a fresh formatter, so no formatter is
 * shared between calls or threads. Most helpers use the device's default locale and time zone.
 * formatFullDateTime fixes the zone to Europe/Madrid, and formatDateTimeSpanish fixes the Spanish
 * locale.
 */
package app.dates

import android.content.Context
import com.holabarcelona.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Strips every uppercase Y, M and D from the string; lowercase letters and all other characters
 * are kept.
 */
private fun removeDateMarkers(dateString: String): String {
    return dateString.replace("Y", "").replace("M", "").replace("D", "")
}

fun currentDateString(): String {
    val currentDate = Date()
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    return dateFormat.format(currentDate)
}

fun Date.formatDate(): String {
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    return dateFormat.format(this)
}

fun Date.formatLocalDate(): String {
    val dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * fecha is in epoch milliseconds; the hour is shown as 00 to 23 in the default time zone.
 */
fun formatHourMinute(fecha: Long): String {
    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    return dateFormat.format(Date(fecha))
}

fun Date.formatFullDateTime(): String {
    // Fields are read in the Madrid zone, so on a device set to another zone this can differ from
    // formatHourMinute; month and weekday names still follow the default locale.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"))
    calendar.time = this

    val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minutes = calendar.get(Calendar.MINUTE)

    val dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())

    // Hour, minutes and day are zero-padded, so 9:05 on the 7th gives "09:05 <weekday>, 07
    // <month>".
    return "${padTwoDigits(hour)}:${padTwoDigits(minutes)} $dayOfWeek, ${padTwoDigits(day)} $month"
}

fun Date.formatTimeDifference(date: Date, context: Context): String {
    // This is the receiver minus the argument, truncated to whole minutes. For example, 90 minutes
    // gives hours 1 and minutes 30, which takes the second branch.
    val diffInMillis = this.time - date.time
    val totalMinutes = diffInMillis / 1000 / 60
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60

    // 45 minutes gives hours 0, so only the minutes and the minute label are printed.
    return if (hours <= 0 && totalMinutes <= 60) {
        "$minutes ${context.getString(R.string.general_min)}"
    }else {
        "$hours${context.getString(R.string.general_hour)} $minutes ${context.getString(R.string.general_min)}"
    }
}

fun Date.addDays(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // add carries over into the month and year, and a negative count moves the date back.
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return calendar.time
}

fun String.parseDateTime(): Date? {
    val dateTimeFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
    return try {
        val dateString = removeDateMarkers(this)
        // Marker letters are removed before parsing; if the text still doesn't start with the
        // pattern, ParseException is caught and null is returned.
        dateTimeFormat.parse(dateString)
    }catch (e: ParseException) {
        null
    }
}

fun Date.formatDateTimeSpanish(): String {
    return try {
        val localeSpanish = Locale("es", "ES")
        val formatter = SimpleDateFormat("HH:mm dd MMM", localeSpanish)
        formatter.format(this)
    }catch (e: Exception){
        ""
    }
}

private fun padTwoDigits(value: Int): String = if (value < 10) "0$value" else "$value"

/**
 * The extension above compiles to a static addDays(Date, int), so this overload needs another JVM
 * name to avoid a signature clash.
 */
@JvmName("addDaysTo")
fun addDays(date: Date, days: Int): Date = date.addDays(days)
