/*
 * Converts a JSON string into a Date by trying each pattern in DATE_FORMATS in turn, with an
 * epoch-milliseconds reading tried after each failed pattern. An empty string gives null. A value
 * that no attempt accepts raises JsonParseException, which lists the patterns. Month names are
 * read in Spanish when the text contains CET or CEST, and in English otherwise.
 */
package app.data.json

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Class to manage Gson's string-Date conversion.
 */
internal class DateDeserializer : JsonDeserializer<Date?> {

    companion object {
        /**
         * Date formats manteined by this Deserializer.
         */
        private val DATE_FORMATS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd-MM-yyyy'T'HH:mm:ss.SSSZ", "dd-MM-yyyy'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MMM dd, yyyy HH:mm:ss",
            "dd/MM/yyyy"
        )
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        typeOF: Type,
        context: JsonDeserializationContext
    ): Date? {
        if (TextUtils.isEmpty(jsonElement.asString)) {
            return null
        }
        var locale = Locale("en", "EN")
        val dateToFormat = jsonElement.asString
        if (dateToFormat.contains("CET")
            || dateToFormat.contains("CEST")
        ) {
            locale = Locale("es", "ES")
        }
        for (format in DATE_FORMATS) {
            try {
                // A quoted 'Z' only matches the letter and is not read as a zone, so the formatter
                // is set to UTC.
                return if (format.contains("'Z'")) {
                    val tz = TimeZone.getTimeZone("UTC")
                    val df: DateFormat = SimpleDateFormat(format, locale)
                    df.timeZone = tz
                    df.parse(jsonElement.asString)
                } else {
                    SimpleDateFormat(format, locale).parse(jsonElement.asString)
                }
            } catch (ignored: ParseException) {
            }
            // This runs after every failed pattern. A numeric string such as 0 returns the epoch
            // as soon as the first pattern fails, while non-numeric text throws from asLong and
            // the loop continues.
            try {
                val cal = Calendar.getInstance()
                cal.setTimeInMillis(jsonElement.asLong)
                return cal.getTime()
            } catch (e2: Exception) {
            }
        }
        throw JsonParseException(
            """
                Unparseable date: "${jsonElement.asString}". Supported formats:
                ${DATE_FORMATS.contentToString()}
                """.trimIndent()
        )
    }
}
