/*
 * Wraps a bike's position, whose only content is the geometry object.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeLocationDTO(
    @SerializedName("geometry") var geometry: BikeLocationGeometryDTO,
)
