/*
 * Pairs an optional request type with a required MediumRequestDTO that carries the request's
 * status.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PendingRequestDTO(
    @SerializedName("requestType")
    val requestType: PendingRequestTypeDTO?,
    @SerializedName("mediumRequest")
    val mediumRequest: MediumRequestDTO
)
