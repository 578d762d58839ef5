/*
 * Builds an array of TransportSuggestion from a search response shaped as response.docs, with one
 * suggestion for each doc that has all five string fields. If the response or docs member is
 * missing, or the top-level value is not an object, the error is printed and the result is an
 * empty array, so it is never null.
 */
package app.data.json

import app.transit2.TransportSuggestion
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

internal class EntityArrayDeserializer : JsonDeserializer<Array<TransportSuggestion>?> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement, typeOF: Type,
        context: JsonDeserializationContext
    ): Array<TransportSuggestion> {
        try {
            val list = ArrayList<TransportSuggestion>()
            val listTemp: JsonArray
            val jsonObject = jsonElement.asJsonObject
            val responseJsonObject = jsonObject["response"].asJsonObject
            if (responseJsonObject != null) {
                listTemp = responseJsonObject["docs"].asJsonArray
                if (listTemp != null) {
                    val size = listTemp.size()
                    // For example, three docs where the second lacks icona give an array holding
                    // the first and third, in their original order.
                    for (i in 0 until size) {
                        // All five keys are required for each doc. A doc with a missing or null
                        // one is skipped, and the other suggestions are kept.
                        try {
                            val docs = listTemp[i].asJsonObject
                            val transportLineTemp = TransportSuggestion(
                                docs["entitat"].asString,
                                docs["nom"].asString, docs["codi"].asString,
                                docs["etiqueta"].asString,
                                docs["icona"].asString
                            )
                            list.add(transportLineTemp)
                        } catch (skip: Exception) {
                            skip.printStackTrace()
                        }
                    }
                }
            }
            // Copies the collected list into the array type that Gson requested.
            return arrayOf(*list.toTypedArray())
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return arrayOf()
    }
}
