package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import json.JsonKey

/**
 * Only the arrival and remaining times are non-null; the service code, train info and theoretical
 * flag may be absent.
 */
@Keep
data class MetroTimeTrainDTO(
    @JsonKey("codi_servei")
    val serviceCode: String?,
    @JsonKey("temps_arribada")
    val timeApproach: Long,
    @JsonKey("temps_restant")
    val leftTime: Long,
    @JsonKey("info_tren")
    val metroTimeTrainInfo: MetroTimeTrainInfoDTO?,
    @JsonKey("temps_teoric")
    val teoricTime: Boolean?
)
