package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * DTO
 *
 * WUS info.
 *
 */
@Keep
data class WusPairingResponseDTO(
    val wusPairing: String
)
