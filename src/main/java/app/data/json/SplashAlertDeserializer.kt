/*
 * Turns a JSON array into a single SplashAlertDto by reading only its first element, whose "data"
 * array holds entries that may carry title, text, url, image, text_url and publish objects, each
 * with a "contentData" value. Entries are applied in order onto the same DTO, so a field set by a
 * later entry overwrites an earlier one, and a field missing from every entry keeps the DTO's
 * default. Any failure while parsing is printed and makes the whole result null, as does an empty
 * array.
 */
package app.data.json

import app.dto.SplashAlertDto
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class SplashAlertDeserializer : JsonDeserializer<SplashAlertDto> {

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): SplashAlertDto? {

        try {

            // asJsonArray throws when the input is not an array, and the catch below then gives
            // null.
            val root: JsonArray? = jsonElement.asJsonArray

            if (root != null && root.size() > 0) {

                val versionItem = root.get(0).asJsonObject

                if (versionItem != null) {
                    val splashAlertDto = SplashAlertDto()
                    // When the first element has no "data" member, data is null and data.size()
                    // throws, so the result is null.
                    val data = versionItem.getAsJsonArray("data")
                    for (i in 0 until data.size()) {

                        val dataJo = data.get(i).asJsonObject

                        val titleObject = dataJo.getAsJsonObject("title")

                        if (titleObject != null && titleObject.has("contentData")) {
                            splashAlertDto.title = titleObject.get("contentData").asString
                        }

                        val textObject = dataJo.getAsJsonObject("text")
                        if (textObject != null && textObject.has("contentData")) {
                            splashAlertDto.description = textObject.get("contentData").asString
                        }

                        val urlObject = dataJo.getAsJsonObject("url")
                        if (urlObject != null && urlObject.has("contentData")) {
                            splashAlertDto.urlLink = urlObject.get("contentData").asString
                        }

                        val imageObject = dataJo.getAsJsonObject("image")
                        if (imageObject != null && imageObject.has("contentData")) {
                            val url = imageObject.get("contentData").asString
                            // The image path goes into type, prefixed with a fixed base address
                            // that ends in a slash.
                            splashAlertDto.type = "https://www.transit.example/" + url
                        }

                        val textUrl = dataJo.getAsJsonObject("text_url")
                        if (textUrl != null && textUrl.has("contentData")) {
                            splashAlertDto.textLink = textUrl.get("contentData").asString
                        }

                        val publishObject = dataJo.getAsJsonObject("publish")
                        if (publishObject != null && publishObject.has("contentData")) {
                            val pb = publishObject.get("contentData").asString
                            // Only "true" in any letter case enables the alert: "TRUE" gives true,
                            // while "yes" or "1" give false.
                            val b = pb != null && pb.equals("true", true)
                            splashAlertDto.isEnabled = b
                        }
                    }
                    return splashAlertDto
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }
}
