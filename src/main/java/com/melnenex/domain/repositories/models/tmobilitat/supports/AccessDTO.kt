/*
 * Holds one access record read from JSON by Gson, where @SerializedName maps each snake_case key
 * to its camelCase property and datetime keeps its own name.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so callers must handle any value that is absent.
 */
@Keep
data class AccessDTO(
    @SerializedName("station_interop") val stationInterop: Int?,
    @SerializedName("station_interop_name") val stationInteropName: String?,
    val datetime: Date?,
    @SerializedName("associated_index") val associatedIndex: Int?,
    @SerializedName("railway_station") val railwayStation: Int?,
    @SerializedName("railway_station_name") val railwayStationName: String?
)
