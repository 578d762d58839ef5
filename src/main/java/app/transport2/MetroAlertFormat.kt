package app.transport2

import android.content.Context
import app.transit.DisruptionDate
import app.transit.MetroAlert
import app.util2.toDayString
import com.holabarcelona.R
import java.util.Date

/**
 * Label and icon of a metro alert row: the label is the header of its first publication in the
 * language of the context's configuration.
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
