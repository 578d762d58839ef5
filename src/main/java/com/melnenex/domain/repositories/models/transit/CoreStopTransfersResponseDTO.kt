/*
 * Holds a stop transfers response; it differs from the line variant only in reading its list from
 * the elements key as stops.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoreStopTransfersResponseDTO(
    @field:SerializedName("timestamp") val timestamp: Long,
    @field:SerializedName("transit_namespace") val transitNamespace: String,
    @field:SerializedName("tipus_element") val elementType: String,
    @field:SerializedName("mode_corresp") val transferMode: String,
    @field:SerializedName("elements") val stops: List<TransferStopElementDTO>,
)
