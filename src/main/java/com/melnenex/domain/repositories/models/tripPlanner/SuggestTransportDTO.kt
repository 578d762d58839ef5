package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep
import bc.c_2

@Keep
data class SuggestTransportDTO(
    @c_2("codi") val code: String,
    @c_2("entitat") val entity: String,
    @c_2("etiqueta") val label: String,
    @c_2("icona") val icon: String,
    @c_2("nom") val name: String,
    @c_2("tipus") val type: String
) {
    /**
     * The two known values of type; any other string has no named constant.
     */
    companion object {
        const val TYPE_PARADES = "Parades"
        const val TYPE_STATIONS = "Estacions"
    }
}
