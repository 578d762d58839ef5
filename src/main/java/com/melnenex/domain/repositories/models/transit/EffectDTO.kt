/*
 * Holds nullable code, status and type strings in a Serializable class.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EffectDTO(
    val code: String?,
    val status: String?,
    val type: String?
) : Serializable
