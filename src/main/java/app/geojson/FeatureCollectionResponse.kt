/*
 * Gson-mapped generic response: a feature count plus a nullable list of T features.
 */
package app.geojson

import com.google.gson.annotations.SerializedName

data class FeatureCollectionResponse<T>(
    @SerializedName("totalFeatures")
    var totalFeatures: Int,
    @SerializedName("features")
    var features: ArrayList<T>?
)
