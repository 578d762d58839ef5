/*
 * Wraps a single wusPairing string in an immutable value object.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusPairingResponseBO(
    val wusPairing: String
)
