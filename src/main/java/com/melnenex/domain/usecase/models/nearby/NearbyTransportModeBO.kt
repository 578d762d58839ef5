/*
 * Maps each transport mode to a string value equal to its constant name, apart from NONE, which
 * holds an empty string.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class NearbyTransportModeBO(val value: String) : Serializable {
    BICYCLE_RENT("BICYCLE_RENT"),
    BYCICLE_RENT("BYCICLE_RENT"),
    BUS("BUS"),
    BUS_DEMANDA("BUS_DEMANDA"),
    BUS_TURISTIC("BUS_TURISTIC"),
    FUNICULAR("FUNICULAR"),
    RAIL("RAIL"),
    SUBWAY("SUBWAY"),
    TRAM("TRAM"),
    NONE("")
}
