/*
 * Holds a pairing's wusId and date, both as nullable strings.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class PairingBO(
    val wusId: String?,
    val date: String?
)
