/*
 * Builds one StorieDTO from a JSON object with top-level version and id and a "data" array of
 * entries, each keyed by field name and wrapping its value in a "contentData" member. Entries are
 * merged onto the same DTO in order, so a later entry overwrites an earlier value for the same
 * key. Any exception, including one from a missing version, id or data member, is printed and
 * makes the result null.
 */
package app.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.melnenex.domain.repositories.models.stories.StorieDTO
import com.melnenex.domain.repositories.models.stories.StorieTemplateTypeDTO
import java.lang.reflect.Type
import java.util.Date

class StorieDeserializer : JsonDeserializer<StorieDTO> {

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StorieDTO? {

        try {

            val root: JsonObject? = jsonElement.asJsonObject

            root?.let {
                val storieDTO = StorieDTO()
                val data = it.getAsJsonArray("data")
                // getAsJsonPrimitive returns null for a missing key, so this dereference throws
                // and the whole story comes back as null.
                storieDTO.version = it.getAsJsonPrimitive("version").asString
                storieDTO.id = it.getAsJsonPrimitive("id").asInt
                for (i in 0 until data.size()) {

                    val dataJo = data.get(i).asJsonObject

                    val imageJo = dataJo.getAsJsonObject("image")
                    if (imageJo != null && imageJo.has("contentData")) {
                        // The stored image is the fixed base address with contentData appended
                        // directly, with no separator added here.
                        storieDTO.image = "https://www.transit.example" + imageJo.get("contentData").asString
                    }
                    val titleJo = dataJo.getAsJsonObject("title")
                    if (titleJo != null && titleJo.has("contentData")) {
                        storieDTO.title = titleJo.get("contentData").asString
                    }
                    val subtitleJo = dataJo.getAsJsonObject("subtitle")
                    if (subtitleJo != null && subtitleJo.has("contentData")) {
                        storieDTO.subtitle = subtitleJo.get("contentData").asString
                    }
                    val buttonTextJo = dataJo.getAsJsonObject("textBoto")
                    if (buttonTextJo != null && buttonTextJo.has("contentData")) {
                        storieDTO.buttonText = buttonTextJo.get("contentData").asString
                    }
                    val urlLinkJo = dataJo.getAsJsonObject("urlLink")
                    if (urlLinkJo != null && urlLinkJo.has("contentData")) {
                        storieDTO.urlLink = urlLinkJo.get("contentData").asString
                    }
                    val pubDateJo = dataJo.getAsJsonObject("pubDate")
                    if (pubDateJo != null && pubDateJo.has("contentData")) {
                        // contentData is read as a long and passed to java.util.Date, which treats
                        // it as milliseconds since the epoch. A value that cannot be read as a
                        // long throws, and the result is then null.
                        storieDTO.pubDate = Date(pubDateJo.get("contentData").asLong)
                    }
                    val orderJo = dataJo.getAsJsonObject("order")
                    if (orderJo != null && orderJo.has("contentData")) {
                        storieDTO.order = orderJo.get("contentData").asInt
                    }

                    val templateTypeJo = dataJo.getAsJsonObject("templateType")
                    if (templateTypeJo != null && templateTypeJo.has("contentData")) {
                        // Code 1 maps to TRANSPARENT, 2 to DARK and 3 to LIGHT. Any other code,
                        // for example "7" or "", also falls back to LIGHT.
                        val type = when (templateTypeJo.get("contentData").asString) {
                            "1" -> StorieTemplateTypeDTO.TRANSPARENT
                            "2" -> StorieTemplateTypeDTO.DARK
                            "3" -> StorieTemplateTypeDTO.LIGHT
                            else -> StorieTemplateTypeDTO.LIGHT
                        }
                        storieDTO.templateType = type
                    }

                    val pubTimeJo = dataJo.getAsJsonObject("pubTime")
                    if (pubTimeJo != null && pubTimeJo.has("contentData")) {
                        // The time of day is kept as the raw string beside pubDate, and the two
                        // are not combined here.
                        storieDTO.pubTime = pubTimeJo.get("contentData").asString
                    }
                    val despubDateJo = dataJo.getAsJsonObject("despubDate")
                    if (despubDateJo != null && despubDateJo.has("contentData")) {
                        // Uses the same millisecond conversion as pubDate, while despubTime below
                        // stays a raw string.
                        storieDTO.despubDate = Date(despubDateJo.get("contentData").asLong)
                    }
                    val despubTimeJo = dataJo.getAsJsonObject("despubTime")
                    if (despubTimeJo != null && despubTimeJo.has("contentData")) {
                        storieDTO.despubTime = despubTimeJo.get("contentData").asString
                    }
                }

                // Reached after all entries even when data is empty, which gives a DTO with only
                // version and id set.
                return storieDTO

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

}
