/*
 * Holds a numeric status, its text description and a validity flag, all read from JSON through
 * Gson.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isValid is a nullable Boolean, so callers must treat null apart from false.
 */
@Keep
data class AtiuDTO(
    val status: Int?,
    @SerializedName("status_desc") val statusDescription: String?,
    @SerializedName("is_valid") val isValid: Boolean?
)
