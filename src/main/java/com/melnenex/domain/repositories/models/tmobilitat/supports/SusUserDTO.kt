package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import bc.c_2

/**
 * Unlike the other support models, every field here has a non-nullable type.
 */
@Keep
data class SusUserDTO(
    @c_2("identification_status") val identificationStatus: Int,
    @c_2("identification_status_text") val identificationStatusText: String,
    val language: Int,
    @c_2("language_desc") val languageDesc: String,
    @c_2("sensory_aids") val sensoryAids: Int,
    @c_2("sensory_aids_desc") val sensoryAidsDesc: String
)
