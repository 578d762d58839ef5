/*
 * Carries the wus and user ids, a forced flag and a notification mode for an unpair request.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusNotificationModeEnumDTO

/**
 * notificationMode reuses an enum from the repositories package instead of a domain type.
 */
@Keep
data class WusUnpairfromUserRequestBO(
    val wusId: String,
    val userId: String,
    val forced: Boolean,
    val notificationMode: WusNotificationModeEnumDTO
)
