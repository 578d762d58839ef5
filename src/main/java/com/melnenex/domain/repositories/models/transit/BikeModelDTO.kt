/*
 * Static model data for a bike: its id, form factor, propulsion type and maximum range in meters.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeModelDTO(
    @SerializedName("id") var id: String,
    @SerializedName("form_factor") var formFactor: String,
    @SerializedName("propulsion_type") var propulsionType: String,
    @SerializedName("max_range_meters") var maxRangeMeters: Int,
)
