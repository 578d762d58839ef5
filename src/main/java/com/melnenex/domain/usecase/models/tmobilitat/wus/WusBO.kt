/*
 * Groups read-only wusId and wusSignature with wusPairing, which can be reassigned.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusBO(
    val wusId: String,
    val wusSignature: String,
    var wusPairing: String
)
