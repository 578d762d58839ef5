package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import json.JsonKey

/**
 * Both occupation values are nullable, and the per-car list may also be empty.
 */
@Keep
data class MetroTimeTrainInfoDTO(
    @JsonKey("percentatge_ocupacio")
    val ocuppation: Int?,
    @JsonKey("percentatge_ocupacio_cotxes")
    val ocuppationCars: List<Int>?
)
