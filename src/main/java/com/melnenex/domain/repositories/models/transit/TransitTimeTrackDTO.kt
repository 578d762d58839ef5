package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * lines and lineName are nullable; direction is always present as an Int.
 */
@Keep
data class TransitTimeTrackDTO(
        @JsonKey("codi_linia") val code: String,
        @JsonKey("propers_trens") val lines: List<TransitTimeTrainDTO>?,
        @JsonKey("nom_linia") val lineName: String?,
        @JsonKey("id_sentit") val direction: Int
)
