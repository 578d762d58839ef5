/*
 * Gson-mapped entry in a station's equipment list, holding a string code, a display name and an
 * integer quantity.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroEquipmentsStationEquipmentsDTO(
    @SerializedName("codi_equipament") var equipmentCode: String,
    @SerializedName("nom_equipament") var equipmentName: String,
    @SerializedName("quantitat")  var quantity:Int)
