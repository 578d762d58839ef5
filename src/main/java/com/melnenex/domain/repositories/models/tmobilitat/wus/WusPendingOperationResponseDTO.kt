package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * DTO
 * Properties that define the status of an operation
 *
 */
@Keep
data class WusPendingOperationResponseDTO(
    val status: WusOperationStatusDTO,
    val result: WusPendingOperationResultResponseDTO
)
