/*
 * Wraps the payload of alerts with the status string of the response.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroAlertResponseDTO(
        val data: MetroDataDTO,
        val status: String
) : Serializable
