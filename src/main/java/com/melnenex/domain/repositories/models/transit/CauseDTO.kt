/*
 * Wraps a nullable code and is Serializable, so Java serialization can carry it.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CauseDTO(
    val code: String?
): Serializable
