package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep
import bc.c_2

/**
 * DTO
 *
 */
@Keep
data class WusCheckPairingResponseDTO(
    @c_2("resultcode")
    val resultCode: Int,
    val userId: String
)
