/*
 * Top-level payload: a timestamp string plus the bikes listed under the flota key, each parsed as
 * a BikeFleetDTO.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeFleetsDTO(
    @SerializedName("timestamp") var timestamp: String,
    @SerializedName("flota") var fleets: List<BikeFleetDTO>,
)
