/*
 * Gson model of one transport suggestion, with each property read from its JSON key.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuggestTransportDTO(
    @SerializedName("codi") val code: String,
    @SerializedName("entitat") val entity: String,
    @SerializedName("etiqueta") val label: String,
    @SerializedName("icona") val icon: String,
    @SerializedName("nom") val name: String,
    @SerializedName("tipus") val type: String
) {
    /**
     * These are the known values of the type field; type stays a plain string, so other values
     * still deserialize.
     */
    companion object {
        const val TYPE_PARADES = "Parades"
        const val TYPE_STATIONS = "Estacions"
    }
}
