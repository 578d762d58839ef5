package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * DTO
 *
 */
@Keep
data class WusSubscriptionProductCodeResponseDTO(
    val productCode: String
)
