/*
 * Holds a per-user unpair request; unlike WusUnpairRequestDTO, wusId is non-null, and userId is
 * also required.
 */
package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusUnpairfromUserRequestDTO(
    val wusId: String,
    val userId: String,
    val forced: Boolean,
    val notificationMode: WusNotificationModeEnumDTO
)
