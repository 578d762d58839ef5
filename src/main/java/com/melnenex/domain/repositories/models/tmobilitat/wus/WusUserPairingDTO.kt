/*
 * Records that a userId was paired with a wusId at a given Date; all fields are non-null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep
import java.util.Date

@Keep
data class WusUserPairingDTO(
    val userId: String,
    val date: Date,
    val wusId: String,
)
