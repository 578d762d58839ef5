/*
 * Carries a single integer balance, which is declared non-nullable, unlike most fields here.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep

@Keep
data class RegularizationDTO(
    val balance: Int,
)
