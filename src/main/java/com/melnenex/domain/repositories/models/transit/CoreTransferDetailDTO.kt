package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * distance is a nullable list, so callers must handle both null and empty.
 */
@Keep
data class CoreTransferDetailDTO(
    @field:c_2("tipus_desti") val type: String,
    @field:c_2("desc_desti") val description: String,
    @field:c_2("distancia") val distance: List<Int>?,
)
