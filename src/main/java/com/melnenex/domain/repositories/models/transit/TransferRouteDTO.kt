package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Here direction is a String, while StopDetailDTO stores its direction id as Int.
 */
@Keep
data class TransferRouteDTO(
    @field:c_2("codi_linia") val lineCode: String,
    @field:c_2("id_sentit") val direction: String,
    @field:c_2("codi_trajecte") val code: String,
    @field:c_2("elements") val stops: List<TransferStopElementDTO>
)
