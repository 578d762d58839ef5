/*
 * Holds an unpair request: a nullable wusId, a forced flag and a notification mode.
 */
package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusUnpairRequestDTO(
    val wusId: String?,
    val forced: Boolean,
    val notificationMode: WusNotificationModeEnumDTO
)
