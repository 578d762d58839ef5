/*
 * Carries the user's identification status, language and sensory aids, each as a numeric code
 * paired with a text description.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other support DTOs, every property here is non-null, so callers read them without
 * null checks.
 */
@Keep
data class SusUserDTO(
    @SerializedName("identification_status") val identificationStatus: Int,
    @SerializedName("identification_status_text") val identificationStatusText: String,
    val language: Int,
    @SerializedName("language_desc") val languageDesc: String,
    @SerializedName("sensory_aids") val sensoryAids: Int,
    @SerializedName("sensory_aids_desc") val sensoryAidsDesc: String
)
