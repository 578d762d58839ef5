package app.transport2

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.transit.AlertLevel
import app.transit.DisruptionDate
import app.transit.MetroAlert
import app.transit.MetroLine
import app.util2.toDayString
import com.holabarcelona.R
import java.util.Date

/**
 * Label and icon of a metro alert row: the label is the header of its first publication in the
 * language of the context's configuration. Also the service status of a metro line for the lines
 * list.
 */
object MetroAlertFormatter {
    fun label(metroAlert: MetroAlert, context: Context): String {
        val publication = metroAlert.publications?.firstOrNull() ?: return ""
        val language = context.resources.configuration.locales[0].language
        return when {
            language.startsWith("ca") -> publication.headerCa
            language.startsWith("es") -> publication.headerEs
            else -> publication.headerEn
        } ?: ""
    }

    fun iconRes(metroAlert: MetroAlert): Int = R.drawable.ic_alteration_level_warning

    /** A metro line's current service status, e.g. "Normal service". */
    fun formatLineNames(line: MetroLine, context: Context): String =
        context.getString(statusLabelOf(line.statusColor))

    @DrawableRes
    fun getIconRes(line: MetroLine): Int = statusIconOf(line.statusColor)

    /** True when any active alert affects the line. */
    fun hasAlteration(line: MetroLine): Boolean = line.alerts.isNotEmpty()

    /** GRAY, or no level at all, means the status is not known. */
    @StringRes
    private fun statusLabelOf(level: AlertLevel?): Int = when (level) {
        AlertLevel.NONE, AlertLevel.GREEN -> R.string.metro_status_normal
        AlertLevel.INFORMATION, AlertLevel.TMBINFO -> R.string.metro_status_information
        AlertLevel.WARNING, AlertLevel.DEVIATION, AlertLevel.ALERT, AlertLevel.STOP ->
            R.string.metro_status_incidences
        else -> R.string.metro_status_unknown
    }

    @DrawableRes
    private fun statusIconOf(level: AlertLevel?): Int = when (level) {
        AlertLevel.NONE, AlertLevel.GREEN -> R.drawable.ic_ok
        AlertLevel.WARNING, AlertLevel.DEVIATION, AlertLevel.ALERT, AlertLevel.STOP ->
            R.drawable.ic_alteration_level_warning
        else -> R.drawable.ic_info_lines
    }
}

/**
 * Period and text of a metro alert row; the text is its first publication's in the given language
 * (a language starting with "ca" or "es" reads that text, any other reads English).
 */
object MetroLineFormatter {
    fun lineLabel(disruptionDate: DisruptionDate, context: Context): String =
        listOfNotNull(disruptionDate.beginMillis, disruptionDate.endMillis)
            .joinToString(" - ") { Date(it).toDayString() }

    fun description(metroAlert: MetroAlert, locale: String): String {
        val publication = metroAlert.publications?.firstOrNull() ?: return ""
        return when {
            locale.startsWith("ca") -> publication.textCa
            locale.startsWith("es") -> publication.textEs
            else -> publication.textEn
        } ?: ""
    }
}
