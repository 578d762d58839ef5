package app.transport2

import android.content.Context
import app.transit.BusAlert
import app.util2.toDayString
import com.holabarcelona.R

/**
 * Texts of a bus alert row: the days it runs as title and its channel text in the given language
 * (a language starting with "ca" or "es" reads that text, any other reads English).
 */
object BusAlertTexts {
    fun title(busAlert: BusAlert, context: Context): String =
        listOfNotNull(busAlert.startDateTime?.toDayString(), busAlert.endDateTime?.toDayString())
            .joinToString(" - ")

    fun description(busAlert: BusAlert, locale: String): String = busAlert.channelInfo?.let {
        when {
            locale.startsWith("ca") -> it.textCa
            locale.startsWith("es") -> it.textEs
            else -> it.textEn
        }
    } ?: ""
}

/**
 * Icon and type name of a bus alert row; the type name is the one the alert service sends.
 */
object BusAlertIcons {
    fun iconRes(busAlert: BusAlert): Int = R.drawable.ic_alteration_level_warning

    fun typeLabel(busAlert: BusAlert, context: Context): String = busAlert.typeName ?: ""
}
