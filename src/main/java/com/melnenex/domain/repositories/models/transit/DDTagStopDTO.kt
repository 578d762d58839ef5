/*
 * Links a stop code to a provider tag code, reading transit_namespace directly as TransportMode
 * instead of a String.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.transit2.TransportMode

@Keep
data class DDTagStopDTO(
    @field:SerializedName("codi_element") val code: String,
    @field:SerializedName("codi_etiqueta_proveidor") val ddtagcode: String,
    @field:SerializedName("transit_namespace") val transitNamespace: TransportMode,
)
