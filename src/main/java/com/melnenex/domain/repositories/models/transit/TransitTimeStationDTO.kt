package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * tracks is non-null, but the train list inside each track may be null.
 */
@Keep
data class TransitTimeStationDTO(
        @JsonKey("codi_estacio") val stationCode: String,
        @JsonKey("linies_trajectes") val tracks: List<TransitTimeTrackDTO>
)
