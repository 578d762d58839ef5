package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2
import app.transit2.TransportMode

/**
 * transitNamespace is a TransportMode here, not a String as in the transfer responses.
 */
@Keep
data class DDTagStopDTO(
    @field:c_2("codi_element") val code: String,
    @field:c_2("codi_etiqueta_proveidor") val ddtagcode: String,
    @field:c_2("transit_namespace") val transitNamespace: TransportMode,
)
