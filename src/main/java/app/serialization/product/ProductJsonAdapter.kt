/*
 * Lets Gson write and read IProductBO values through a type envelope. serialize wraps each product
 * in an object whose "type" holds the runtime class's simple name and whose "properties" holds
 * that class's own serialization. deserialize reads the pair back and picks a concrete class by
 * matching the type name. Both methods rely on this envelope, so JSON lacking these two keys
 * cannot be read here.
 */
package app.serialization.product

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductParentVariantBO
import java.lang.reflect.Type

class ProductJsonAdapter : JsonSerializer<IProductBO>, JsonDeserializer<IProductBO> {
    override fun serialize(
        element: IProductBO,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val classOfElement: Class<*> = element.javaClass
        val elementType = classOfElement.simpleName
        val json = JsonObject()
        json.add("type", JsonPrimitive(elementType))
        // The concrete runtime class is passed, not the declared interface type, so that class's
        // fields are written. A ProductBO becomes {"type":"ProductBO","properties":{...}}, with no
        // package in the name.
        json.add("properties", context.serialize(element, classOfElement))
        return json
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): IProductBO {
        val jsonObject = json.asJsonObject
        // Expects the "type" and "properties" keys that serialize writes.
        val type = jsonObject.get("type").asString
        val properties = jsonObject.get("properties")
        return try {

            if (type.contains("ProductBO")) {
                context.deserialize(properties, ProductBO::class.java) as IProductBO
            } else if (type.contains("ProductParentVariantBO")) {
                context.deserialize(properties, ProductParentVariantBO::class.java) as IProductBO
            } else {
                // Any type name matching neither check is rejected with JsonParseException.
                throw JsonParseException("Unknown element type: $type")
            }
        } catch (cnf: ClassNotFoundException) {
            // A ClassNotFoundException raised inside is rethrown as JsonParseException, with the
            // same message and the original as its cause.
            throw JsonParseException("Unknown element type: $type", cnf)
        }
    }
}
