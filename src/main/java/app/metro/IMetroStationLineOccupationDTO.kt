package app.metro

import app.serialization.JsonKey

import java.io.Serializable

/**
 * Holds the line occupation percentage, read from the JSON key percentatge_ocupacio.
 */
data class IMetroStationLineOccupationDTO(
    @JsonKey("percentatge_ocupacio")
    val percentageOccupation: Int
) : Serializable
