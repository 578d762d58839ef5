package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Same header fields as the stop variant; only the list key and the element type differ.
 */
@Keep
data class CoreLineTransfersResponseDTO(
    @field:c_2("timestamp") val timestamp: Long,
    @field:c_2("transit_namespace") val transitNamespace: String,
    @field:c_2("tipus_element") val elementType: String,
    @field:c_2("mode_corresp") val transferMode: String,
    @field:c_2("elements_linia") val routes: List<TransferRouteDTO>,
)
