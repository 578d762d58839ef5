/*
 * Offers exactly two notification modes, whose ordinals follow declaration order.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

// 0= APPTOAPP, 1 = PUSH
@Keep
enum class WusNotificationModeEnumBO {
    AppToApp,
    Push;

}
