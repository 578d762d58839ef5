/*
 * Converts GeoJSON-style geometry between JSON and FeatureGeometry. Deserializing maps the type
 * string through FeatureGeometryTypesDTO.findByTypeString. LINE and MULTIPOLYGON go to
 * parseMultiGeometry, which flattens every nested coordinate pair into one position list. POINT
 * goes to parsePointGeometry, which keeps a single position. Both rely on the recursive
 * parsePoints, while serializing writes only a point.
 */
package app.data.json

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryTypesDTO
import app.geojson.FeatureGeometry
import app.geojson.Position
import java.io.InvalidObjectException
import java.lang.reflect.Type

internal class GeometryAdapter :
    JsonDeserializer<FeatureGeometry?>,
    JsonSerializer<FeatureGeometry> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): FeatureGeometry? {
        // Any exception, such as a missing type member or an InvalidObjectException from
        // parsePoints, is swallowed and the geometry becomes null.
        return try {
            val jsonObject = json.asJsonObject
            val typeString = jsonObject["type"].asString
            val featureGeometryTypesDTO =
                FeatureGeometryTypesDTO.findByTypeString(
                    typeString
                )
            // Parse differently depending on the geometry type
            when (featureGeometryTypesDTO) {
                FeatureGeometryTypesDTO.LINE, FeatureGeometryTypesDTO.MULTIPOLYGON -> {
                    parseMultiGeometry(jsonObject)
                }
                FeatureGeometryTypesDTO.POINT -> {
                    parsePointGeometry(jsonObject)
                }
            }
        } catch (error: Exception) {
            null
        }
    }

    override fun serialize(
        src: FeatureGeometry, typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A geometry without a point serializes to an empty object. A point is written with the
        // first POINT name as its type and its coordinates ordered latitude, then longitude.
        val obj = JsonObject()
        src.point?.let { point ->
            obj.addProperty("type", FeatureGeometryTypesDTO.POINT.names[0])
            val coordArray = JsonArray()
            coordArray.add(point.latitude)
            coordArray.add(point.longitude)
            obj.add("coordinates", coordArray)
        }
        // Serialize just works with points
        return obj
    }

    /**
     * Recursion goes down until it reaches an array of primitives, which must be exactly one
     * coordinate pair. For [[1,2],[3,4]] it recurses into each pair and returns positions built as
     * create(2,1) and create(4,3), because element 1 is passed before element 0. Deeper nesting,
     * such as polygon rings, flattens the same way.
     */
    private fun parsePoints(coordinatesJson: JsonArray): List<Position> {
        val points = ArrayList<Position>()
        for (jsonElement in coordinatesJson) {
            if (jsonElement.isJsonObject) {
                throw InvalidObjectException("Unexpected JsonObject found when trying to parse feature geometry")
            }
            if (jsonElement.isJsonPrimitive) {
                // A pair with a third value, such as [1,2,3], throws, and deserialize then returns
                // null for the whole geometry.
                if (coordinatesJson.size() != 2) {
                    throw InvalidObjectException(
                        "Unexpected JsonArray found when trying to parse feature geometry. Expected " +
                            "size was 2 but ${coordinatesJson.size()} found"
                    )
                }
                points.add(
                    Position.create(
                        coordinatesJson[1].asDouble, coordinatesJson[0].asDouble
                    )
                )
                // In cases when is primitive we have the items not the items groups
                break
            }
            if (jsonElement.isJsonArray) {
                // Try to parse the JsonArray
                val coordinateJsonElement = jsonElement.asJsonArray
                val pointsTemp = parsePoints(coordinateJsonElement)
                points.addAll(pointsTemp)
            }
        }
        return points
    }

    private fun parseMultiGeometry(jsonObject: JsonObject): FeatureGeometry {
        // A missing coordinates member gives null here and therefore an empty position list. A
        // value that is not an array throws, and deserialize returns null.
        val coordinatesJson = jsonObject.getAsJsonArray("coordinates")
        coordinatesJson?.let {
            val points = parsePoints(coordinatesJson)
            return FeatureGeometry(points)
        }
        return FeatureGeometry(ArrayList())
    }

    private fun parsePointGeometry(jsonObject: JsonObject): FeatureGeometry {
        val coordinatesJson = jsonObject.getAsJsonArray("coordinates")

        //We prevent null pointer exceptions
        coordinatesJson?.let {
            val points = parsePoints(coordinatesJson)
            // A missing or empty coordinates array falls back to position (0, 0). Any pairs after
            // the first are ignored.
            val point = if (points.isEmpty()) Position.create(
                0.0,
                0.0
            ) else points[0]
            return FeatureGeometry(point)
        }
        val point = Position.create(0.0, 0.0)
        return FeatureGeometry(point)
    }

}
