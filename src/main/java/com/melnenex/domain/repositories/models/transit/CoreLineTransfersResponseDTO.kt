/*
 * Holds a line transfers response: the same header fields as the stop variant, but its list is
 * read from elements_linia as routes.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoreLineTransfersResponseDTO(
    @field:SerializedName("timestamp") val timestamp: Long,
    @field:SerializedName("transit_namespace") val transitNamespace: String,
    @field:SerializedName("tipus_element") val elementType: String,
    @field:SerializedName("mode_corresp") val transferMode: String,
    @field:SerializedName("elements_linia") val routes: List<TransferRouteDTO>,
)
