/*
 * Turns one banner JSON object into a BannerItemDTO by reading eight members, each through
 * asString. A missing member (the lookup gives null) or a value that is not a primitive throws.
 * The exception is printed, and the method then returns a banner whose eight fields are all empty
 * strings, so callers never get an error or null from it.
 */
package app.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.melnenex.domain.repositories.models.banner.BannerItemDTO
import java.lang.reflect.Type

internal class BannerItemDeserializer : JsonDeserializer<BannerItemDTO> {
//Deserializador del objeto banner
    override fun deserialize(
        jsonElement: JsonElement, typeOF: Type,
        context: JsonDeserializationContext
    ): BannerItemDTO {
        try {
            val jsonObject = jsonElement.asJsonObject
            val image = jsonObject["image"].asString
            val color = jsonObject["color"].asString
            val typeLink = jsonObject["typeLink"].asString
            val link = jsonObject["link"].asString
            val title = jsonObject["title"].asString
            val altImage = jsonObject["altImage"].asString
            val order = jsonObject["order"].asString
            val hideContent = jsonObject["hideContent"].asString
            return BannerItemDTO(
                image, color, typeLink, link, title, order, altImage,
                hideContent
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BannerItemDTO("", "", "", "", "", "", "", "")
    }
}
