/*
 * Gson builds one line's entry from the JSON keys in SerializedName: operator id, line code, name,
 * destination and the list of upcoming arrivals.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BusTimeBusLineDTO(
    @SerializedName("id_operador") val idOperator: Int,
    @SerializedName("codi_linia") val lineCode: String,
    @SerializedName("nom_linia") val lineName: String,
    @SerializedName("desti_trajecte") val lineDestination: String,
    @SerializedName("propers_busos") val times: List<BusTimeDTO>
)
