/*
 * Gson-mapped list of a metro station's equipment, keyed by an integer station code, with a
 * station name that may be null.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroEquipmentsStationDTO(
    @SerializedName("codi_estacio") var stationCode: Int,
    @SerializedName("nom_estacio") var stationName: String?,
    @SerializedName("equipaments") var equipment: List<MetroEquipmentsStationEquipmentsDTO>)
