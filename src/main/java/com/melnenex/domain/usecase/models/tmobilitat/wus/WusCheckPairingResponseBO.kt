/*
 * Holds an integer resultCode and a userId string as one value.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusCheckPairingResponseBO(
    val resultCode: Int,
    val userId: String
)
