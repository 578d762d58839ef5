/*
 * Turns Date values into display strings and compares calendar days, building a new
 * SimpleDateFormat or Calendar on each call so that no formatter state is shared. Most functions
 * fix the time zone to Europe/Madrid, while formatDate and formatDateRelative use the device's
 * default zone. ISO text from the server is parsed as UTC and then handed to the Madrid day or
 * time formatters. The relative formatter swaps in the localized today or tomorrow string. The
 * DateFormatter object and the top-level functions at the end only forward to these extensions,
 * turning a null result into an empty string.
 */
package app.util2

import android.content.Context
import android.text.format.DateUtils
import com.holabarcelona.R
import dateformat.DateFormatType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Devuelve una fecha formateada con el [f] definido.
 */
fun Date.formatDate(f: DateFormatType = DateFormatType.GENERIC_FORMAT_DATE): String? {
    // Any exception from the pattern or from formatting is printed and becomes null, so an invalid
    // pattern from f.toString() gives null rather than a crash; the default locale and the device
    // time zone are used.
    return try {
        val formatter = SimpleDateFormat(f.toString(), Locale.getDefault())
        formatter.format(this)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

/**
 *
 * Formatea la fecha. Si es true el parametro relativeDate y la fecha es hoy devolver√° el texto hoy,
 * si es mnana pondr√° ""ma√±ana"
 *
 * @param relativeDate
 * @param context
 * @return String
 */
fun Date.formatDateRelative(
    formatOut: DateFormatType,
    relativeDate: Boolean, context: Context
): String? {
    // The date is first formatted with the fixed es-ES locale in the device time zone, and that
    // text is replaced only when relativeDate is true, with the today check made before the
    // tomorrow one.
    return try {
        val formatter = SimpleDateFormat(formatOut.toString(), Locale("es", "ES"))
        var fechaSalida = formatter.format(this)

        // Compruebo si la fecha que se recive es hoy o maana
        val calendarToday = Calendar.getInstance()
        val calendarTomorrow = Calendar.getInstance()
        // Adding one DAY_OF_YEAR rolls over into the next year, so on a year's last day tomorrow's
        // YEAR and DAY_OF_YEAR are those of the next year's first day, which the comparison below
        // expects.
        calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1)
        val calendarServVenta = Calendar.getInstance()
        calendarServVenta.time = this

        // Days are matched by YEAR plus DAY_OF_YEAR in the device's default zone, so any time of
        // the day matches; for example, 00:01 and 23:59 of today both give the today string.
        if (relativeDate &&
            calendarToday[Calendar.YEAR] == calendarServVenta[Calendar.YEAR] &&
            calendarToday[Calendar.DAY_OF_YEAR] == calendarServVenta[Calendar.DAY_OF_YEAR]
        ) {
            fechaSalida = context.getString(R.string.trip_planner_today)
        } else if (relativeDate &&
            calendarTomorrow[Calendar.YEAR] == calendarServVenta[Calendar.YEAR] &&
            calendarTomorrow[Calendar.DAY_OF_YEAR] == calendarServVenta[Calendar.DAY_OF_YEAR]
        ) {
            fechaSalida = context.getString(R.string.trip_planner_tomorrow)
        }
        fechaSalida
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

/**
 * Only text ending in the literal 'Z' is parsed, read as UTC, and the day is shown in Madrid time,
 * so 23:30 UTC already falls on the next Madrid day; unparseable text makes parse throw
 * ParseException, which is not caught here.
 */
fun String.formatIsoDate(): String {
    val inputFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    val outputDate = inputFormat.parse(this)
    return outputDate?.toDayString() ?: ""
}

fun Date.toDayString(): String {
    val formatter = SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Madrid")
    }
    return formatter.format(this)
}

/**
 * Parses the same way as formatIsoDate but returns the Madrid HH:mm time; for example, 10:00 UTC
 * shows as 11:00 or 12:00, depending on Madrid's offset that day.
 */
fun String.formatIsoTime(): String {
    val inputFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    val outputDate = inputFormat.parse(this)
    return outputDate?.toTimeString() ?: ""
}

fun Date.toTimeString(): String {
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Madrid")
    }
    return formatter.format(this)
}

fun Date.toTimeStringWithH(): String {
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Madrid")
    }
    // Gives the same text as toTimeString with a literal "h" appended, for example "09:05h".
    return formatter.format(this).plus("h")
}

/**
 * Builds HH:mm by hand from a Madrid calendar, with padTwoDigits supplying the leading zeros.
 */
fun Date.toClockString(): String {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid")).apply {
        time = this@toClockString
    }
    val hour = cal.get(Calendar.HOUR_OF_DAY).padTwoDigits()
    val minutes = cal.get(Calendar.MINUTE).padTwoDigits()
    return "$hour:$minutes"
}

fun Date.toLongDateTime(): String {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid")).apply {
        time = this@toLongDateTime
    }
    val month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
    val day = cal.get(Calendar.DAY_OF_MONTH).padTwoDigits()
    val hour = cal.get(Calendar.HOUR_OF_DAY).padTwoDigits()
    val minutes = cal.get(Calendar.MINUTE).padTwoDigits()
    // The month name is the default locale's long form, while day, hour and minutes are
    // zero-padded, giving for example "09:05h, 03 " followed by the month name.
    return "$hour:${minutes}h, $day $month"
}

/**
 * Counts whole minutes from date to this date; Long division truncates toward zero, so 119 seconds
 * gives 1 and a receiver earlier than date gives a negative count.
 */
fun Date.minutesBetween(date: Date) = ((time - date.time) / 1000) / 60

fun Date.formatElapsed(date: Date, context: Context): String {
    val totalSeconds = (time - date.time).div(1000)
    val minutes = totalSeconds / 60
    val hours = minutes / 60
    val minutesInHour = minutes % 60
    // For example, 5,400,000 ms is 5400 s or 90 minutes, so hours is 1 and minutesInHour is 30,
    // and the else branch gives "1" with the hour string and "30" with the min string; 45 minutes
    // gives hours 0 and only "45" with the min string.
    return if (hours <= 0L && minutes <= 60L) {
        "${minutesInHour} ${context.getString(R.string.general_min)}"
    } else {
        "${hours} ${context.getString(R.string.general_hour)} " +
                "${minutesInHour} ${context.getString(R.string.general_min)}"
    }
}

/**
 * Both instants are read in Madrid time, so two instants on the same Madrid calendar date count as
 * one day even when the device is set to another zone.
 */
fun Date.isSameDay(millisecondsTime: Long): Boolean {
    val calendar = Calendar.getInstance()
    val calendar1 = Calendar.getInstance()
    val timeZone = TimeZone.getTimeZone("Europe/Madrid")
    calendar.timeZone = timeZone
    calendar1.timeZone = timeZone
    calendar.time = this
    calendar1.time = Date(millisecondsTime)
    return calendar[Calendar.YEAR] == calendar1[Calendar.YEAR] &&
            calendar[Calendar.MONTH] == calendar1[Calendar.MONTH] &&
            calendar[Calendar.DATE] == calendar1[Calendar.DATE]
}

/**
 * Midnight of this date's day in Madrid time, as isSameDay counts days.
 */
fun Date.toStartOfDay(): Date {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"))
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

fun Date.formatTodayOrTime(): String {
    // DateUtils.isToday checks the device's current day, while both branches format in Madrid
    // time; today shows only the clock, and any other day also shows the day and month.
    return if (DateUtils.isToday(this.time)) {
        toClockString()
    } else {
        toLongDateTime()
    }
}

fun Date.toMadridZone(): Date {
    val calendar = Calendar.getInstance().apply {
        time = this@toMadridZone
    }
    val timezone = TimeZone.getTimeZone("Europe/Madrid")
    calendar.timeZone = timezone
    return calendar.time
}

/**
 * Pads only values below 10, so 7 gives "07" and 12 stays "12".
 */
private fun Int.padTwoDigits(): String {
    return if (this < 10) {
        "0$this"
    } else {
        toString()
    }
}

/**
 * Day and time texts of orders, vouchers and bookings, as the screens and adapters call them.
 */
object DateFormatter {
    /**
     * The null that formatDate returns on failure becomes an empty string here; the other members
     * forward their result unchanged.
     */
    fun formatDate(date: Date): String = date.formatDate() ?: ""

    fun formatTime(date: Date): String = date.toTimeString()

    fun formatAppointmentTime(date: Date): String = date.toTimeString()

    fun toDayString(date: Date): String = date.toDayString()

    fun toTimeString(date: Date): String = date.toTimeString()

    fun toClockString(date: Date): String = date.toClockString()

    fun format(date: Date): String = date.toTimeString()

    /**
     * A failed relative format likewise becomes an empty string instead of null.
     */
    fun format(date: Date, formatOut: DateFormatType, relativeDate: Boolean, context: Context): String =
        date.formatDateRelative(formatOut, relativeDate, context) ?: ""

    /** Whole minutes from [now] until [arrival], never below 0, as "N min". */
    fun formatWaitingTime(arrival: Date, now: Date, context: Context): String =
        "${arrival.minutesBetween(now).coerceAtLeast(0)} ${context.getString(R.string.general_min)}"
}

fun formatHour(date: Date): String = date.toTimeString()

fun formatDate(date: Date): String = date.formatDate() ?: ""

fun formatTime(date: Date): String = date.toTimeString()

@JvmName("formatTimeOf")
fun Date.formatTime(): String = toTimeString()
