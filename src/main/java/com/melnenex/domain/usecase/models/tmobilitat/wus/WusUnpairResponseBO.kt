/*
 * Pairs an integer Status with a wusPairing string in one response value.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusUnpairResponseBO (val Status: Int, val wusPairing: String)
