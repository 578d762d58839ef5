/*
 * Holds an unpair response: an integer Status and a wusPairing string.
 */
package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusUnpairResponseDTO(
    val Status: Int,
    val wusPairing: String
)
