package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

@Keep
data class CoreStopTransfersResponseDTO(
    @field:c_2("timestamp") val timestamp: Long,
    @field:c_2("transit_namespace") val transitNamespace: String,
    @field:c_2("tipus_element") val elementType: String,
    @field:c_2("mode_corresp") val transferMode: String,
    @field:c_2("elements") val stops: List<TransferStopElementDTO>,
)
