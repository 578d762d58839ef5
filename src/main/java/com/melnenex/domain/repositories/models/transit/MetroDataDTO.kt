/*
 * Holds the alert list, which may itself be null.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroDataDTO(
        val alerts: List<MetroAlertDTO>?
) : Serializable
