/*
 * Models one medium request with an optional id and format and a status declared non-null, though
 * Gson can still leave it null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediumRequestDTO(
    @SerializedName("requestId")
    val requestId: Int?,
    @SerializedName("requestStatus")
    val requestStatus: PendingRequestStatusDTO,
    @SerializedName("format")
    val format: String?
)
