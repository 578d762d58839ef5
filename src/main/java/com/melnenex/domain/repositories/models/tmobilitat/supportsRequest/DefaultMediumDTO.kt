/*
 * Carries a single product code as a plain data holder.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class DefaultMediumDTO(
    val productCode: String
)
