/*
 * Gson model of a station track, holding its line code, direction id and list of trains.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only lines and lineName are nullable, so callers must check them before use.
 */
@Keep
data class TransitTimeTrackDTO(
        @SerializedName("codi_linia") val code: String,
        @SerializedName("propers_trens") val lines: List<TransitTimeTrainDTO>?,
        @SerializedName("nom_linia") val lineName: String?,
        @SerializedName("id_sentit") val direction: Int
)
