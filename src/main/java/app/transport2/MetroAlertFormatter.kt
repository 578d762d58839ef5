package app.transport2

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.transit.AlertLevel
import app.transit.MetroAlert
import app.transit.MetroLine
import com.holabarcelona.R

/**
 * Words and icons of the metro service status, for a whole line (its statusColor and alerts) or
 * for one alert (the severity of its effect).
 */
object MetroAlertFormatter {

    /** The line's current service status, e.g. "Normal service". */
    fun formatLineNames(line: MetroLine, context: Context): String =
        context.getString(labelOf(line.statusColor))

    @DrawableRes
    fun getIconRes(line: MetroLine): Int = iconOf(line.statusColor)

    /** True when any active alert affects the line. */
    fun hasAlteration(line: MetroLine): Boolean = line.alerts.isNotEmpty()

    fun label(alert: MetroAlert, context: Context): String =
        context.getString(labelOf(alert.effect?.getSeverity()))

    @DrawableRes
    fun iconRes(alert: MetroAlert): Int = iconOf(alert.effect?.getSeverity())

    /** GRAY, or no level at all, means the status is not known. */
    @StringRes
    private fun labelOf(level: AlertLevel?): Int = when (level) {
        AlertLevel.NONE, AlertLevel.GREEN -> R.string.metro_status_normal
        AlertLevel.INFORMATION, AlertLevel.TMBINFO -> R.string.metro_status_information
        AlertLevel.WARNING, AlertLevel.DEVIATION, AlertLevel.ALERT, AlertLevel.STOP ->
            R.string.metro_status_incidences
        else -> R.string.metro_status_unknown
    }

    @DrawableRes
    private fun iconOf(level: AlertLevel?): Int = when (level) {
        AlertLevel.NONE, AlertLevel.GREEN -> R.drawable.ic_ok
        AlertLevel.WARNING, AlertLevel.DEVIATION, AlertLevel.ALERT, AlertLevel.STOP ->
            R.drawable.ic_alteration_level_warning
        else -> R.drawable.ic_info_lines
    }
}
