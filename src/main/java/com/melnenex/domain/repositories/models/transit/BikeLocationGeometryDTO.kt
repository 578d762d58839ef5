/*
 * Geometry of a bike's location: a type string plus a list of Float coordinates.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeLocationGeometryDTO(
    @SerializedName("type") var type: String,
    @SerializedName("coordinates") var coordinates: List<Float>,
)
