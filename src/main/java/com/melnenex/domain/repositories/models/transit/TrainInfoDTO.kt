package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * trainService is nullable, so callers must handle a response without it.
 */
@Keep
data class TrainInfoDTO(
    @field:c_2("servei") val trainService: TrainServiceDTO?
)
