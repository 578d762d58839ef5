/*
 * Reads one ticket order item detail from a Gson object by re-parsing its text with org.json,
 * producing an item number, a type and a value. Any failure is printed and replaced by a detail
 * with a null item number and two empty strings.
 */
package app.data.json

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDetailDTO
import java.lang.reflect.Type
import org.json.JSONObject

class TicketsOrderItemDetailDeserializer : JsonDeserializer<TicketsOrderItemDetailDTO> {

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): TicketsOrderItemDetailDTO {
        try {
            val jsonObject = JSONObject(jsonElement.asJsonObject.toString())

            // optString gives "" when the key is absent, so a missing or non-numeric itemNumber
            // becomes null, while "12" becomes 12.
            val itemNumber = jsonObject.optString("itemNumber").toIntOrNull()
            val type = jsonObject.getString("type")
            val valueObj = jsonObject.get("value")

            val mValue: Any = if (valueObj is JsonArray) {
                context.deserialize<List<Any>>(valueObj, List::class.java)
            } else {
                valueObj as String
            }

            return TicketsOrderItemDetailDTO(itemNumber, type, mValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return TicketsOrderItemDetailDTO(null, "", "")
    }
}
