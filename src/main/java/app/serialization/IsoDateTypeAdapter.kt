/*
 * Converts Date values to and from JSON strings in a fixed UTC pattern with second precision. JSON
 * null maps to null in both directions.
 */
package app.serialization

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class IsoDateTypeAdapter : TypeAdapter<Date>() {
    
    private val format: SimpleDateFormat
    
    init {
        // The Z is a literal, so epoch 0 is written as 1970-01-01T00:00:00Z. Milliseconds are
        // dropped, and input must carry a literal Z after the seconds.
        format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun read(inValue: JsonReader): Date? {
        return when (inValue.peek()) {
            JsonToken.NULL -> {
                inValue.nextNull()
                null
            }
            else -> format.parse(inValue.nextString())
        }
    }

    override fun write(out: JsonWriter, date: Date?) {
        if (date == null) {
            out.nullValue()
        } else {
            out.value(format.format(date))
        }
    }
}
