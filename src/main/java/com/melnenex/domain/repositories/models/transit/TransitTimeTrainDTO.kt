package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Both times are Longs; destination and train info may be absent.
 */
@Keep
data class TransitTimeTrainDTO(
        @JsonKey("temps_sortida") val timeDeparture: Long,
        @JsonKey("temps_arribada") val timeApproach: Long,
        @JsonKey("desti_trajecte") val journeyDestiny: String?,
        @JsonKey("info_tren") val trainInfo: TrainInfoDTO?
)
