/*
 * Gson-mapped geometry with a coordinate list and a type string, both nullable and defaulting to
 * null.
 */
package app.geojson

import com.google.gson.annotations.SerializedName

data class GeometryDTO (@SerializedName("coordinates") val coordinates: List<Double?>? = null,
                        @SerializedName("type") val type: String? = null
)
