/*
 * Reads special bus schedule content from a JSON array, using only its first object and that
 * object's data array. Each entry in data may set the title and the HTML text from the contentData
 * of its title and html objects. An empty top-level array, or any exception such as a missing data
 * member, gives null.
 */
package app.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.dto.SpecialBusScheduleDto
import java.lang.reflect.Type

class ContentDeserializer: JsonDeserializer<SpecialBusScheduleDto?> {

    override fun deserialize(
        jsonElement: JsonElement,
        typeOF: Type,
        context: JsonDeserializationContext
    ): SpecialBusScheduleDto? {
        try {
            val jsonArray = jsonElement.asJsonArray
            if (jsonArray != null && jsonArray.size() > 0) {
                val jsonObject = jsonArray[0].asJsonObject
                if (jsonObject != null) {
                    val dto = SpecialBusScheduleDto()
                    val dataArray = jsonObject.getAsJsonArray("data")
                    val size = dataArray.size()
                    // All entries share one dto, so when several entries carry a title or html the
                    // last one wins. An entry without them keeps the earlier value.
                    for (i in 0 until size) {
                        val `object` = dataArray[i].asJsonObject
                        val title = `object`.getAsJsonObject("title")
                        if (title != null
                            && title.has("contentData")
                        ) {
                            dto.title = title["contentData"].asString
                        }
                        val textHtml = `object`.getAsJsonObject("html")
                        if (textHtml != null
                            && textHtml.has("contentData")
                        ) {
                            dto.textHtml = textHtml["contentData"].asString
                        }
                    }
                    return dto
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return null
    }

}
