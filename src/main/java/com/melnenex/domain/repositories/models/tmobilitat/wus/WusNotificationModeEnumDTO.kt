package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * DTO
 * Types of notification mode supported
 *
 */
@Keep
enum class WusNotificationModeEnumDTO {
    /**
     * Only two modes; adding one breaks exhaustive when expressions over this enum.
     */
    AppToApp,
    Push
}
