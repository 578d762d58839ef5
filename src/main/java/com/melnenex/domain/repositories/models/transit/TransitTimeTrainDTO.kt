/*
 * Gson model of one upcoming train, with its departure and approach times held as Long values.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The destination and the train info are both nullable.
 */
@Keep
data class TransitTimeTrainDTO(
        @SerializedName("temps_sortida") val timeDeparture: Long,
        @SerializedName("temps_arribada") val timeApproach: Long,
        @SerializedName("desti_trajecte") val journeyDestiny: String?,
        @SerializedName("info_tren") val trainInfo: TrainInfoDTO?
)
