/*
 * Wraps a bus alert reply, holding a status string and its data payload.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class BusAlertResponseDTO(
    val `data`: BusDataDTO,
    val status: String
)
