/*
 * Live counts for one station, read by Gson from the status object inside each BikeStationDTO,
 * with their own timestamp.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeStationStatusDTO(
    @SerializedName("num_bikes_available")
    var numBikesAvailable: Int,
    @SerializedName("num_docks_available")
    var numDocksAvailable: Int,
    @SerializedName("timestamp")
    var timestamp: Long,
)
