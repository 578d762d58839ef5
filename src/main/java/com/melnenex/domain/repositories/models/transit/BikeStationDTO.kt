/*
 * One bike station parsed by Gson: the feed's JSON keys map to properties, and live bike and dock
 * counts sit in the nested status object.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key leaves even non-null properties such as status
 * null.
 */
@Keep
data class BikeStationDTO(
    @SerializedName("id_estacio")
    var idEstacion: String,
    @SerializedName("codi_estacio")
    var codiEstacion: String,
    @SerializedName("nom_estacio")
    var stationName: String?,
    @SerializedName("adreca")
    var stationAddress: String?,
    @SerializedName("nom_municipi")
    var townName: String?,
    @SerializedName("capacitat")
    var capacity: Int?,
    @SerializedName("altitud")
    var altitude: String?,
    @SerializedName("status")
    var status: BikeStationStatusDTO,
)
