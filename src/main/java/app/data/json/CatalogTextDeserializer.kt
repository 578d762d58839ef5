/*
 * Builds a CatalogTextParentDTO from an object whose PRODUCTE member maps product ids to text
 * objects, giving one CatalogTextDTO per id in keySet order. A text field whose key is absent
 * becomes an empty string, and the alert is trimmed. For example,
 * {"PRODUCTE":{"123":{"TITOL":"X"}}} gives one entry with id 123, title X and all other fields
 * empty.
 */
package app.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextParentDTO
import java.lang.reflect.Type

internal class CatalogTextDeserializer : JsonDeserializer<CatalogTextParentDTO?> {

    companion object {
        private const val PRODUCT = "PRODUCTE"
        private const val KEY_DESCRIPTION = "DESCRIPCIO"
        private const val KEY_SHORT_DESCRIPTION = "DESCRIPCIO_CURTA"
        private const val KEY_TITLE = "TITOL"

        private const val KEY_ALERT = "AVIS"
        private const val KEY_TITLE_ALERT = "TITOL_AVIS"
        private const val KEY_TYPE_ALERT = "TIPUS_AVIS"
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): CatalogTextParentDTO {
        val list = ArrayList<CatalogTextDTO>()
        val productJsonObject = jsonElement.asJsonObject.getAsJsonObject(PRODUCT)
        for (idProduct in productJsonObject.keySet()) {
            val jsonObject = (productJsonObject[idProduct] as JsonObject).asJsonObject
            if (jsonObject != null) {
                // The ?: default covers only an absent key. A JSON null value arrives as a
                // JsonNull, whose asString throws, and nothing in this method catches that
                // exception.
                val description = jsonObject[KEY_DESCRIPTION]?.asString ?: ""
                val shortDescription = jsonObject[KEY_SHORT_DESCRIPTION]?.asString ?: ""
                val title = jsonObject[KEY_TITLE]?.asString ?: ""
                var alert = jsonObject[KEY_ALERT]?.asString ?: ""
                // Surrounding whitespace is removed from the alert only; the other fields are kept
                // as received.
                alert = alert.trim()
                val titleAlert = jsonObject[KEY_TITLE_ALERT]?.asString ?: ""
                val typeAlert = jsonObject[KEY_TYPE_ALERT]?.asString ?: ""
                list.add(CatalogTextDTO(idProduct, description, title, shortDescription, alert, titleAlert, typeAlert))
            }
        }
        return CatalogTextParentDTO(list)
    }
}
