package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * status and operationStatus stay raw integers; operationDescription holds the named outcome.
 */
@Keep
/**
 * DTO
 * Properties that define the status of the operation
 *
 */
data class WusPendingOperationResultResponseDTO(
    val status: Int,
    val operationStatus: Int,
    val operationDescription: WusOperationDescriptionDTO
)
