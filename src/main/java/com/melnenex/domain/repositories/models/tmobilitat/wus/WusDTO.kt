package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * DTO
 * WUS info.
 *
 */
@Keep
data class WusDTO(
    val wusId: String?,
    val wusSignature: String?,
    val wusPairing: String?
)
