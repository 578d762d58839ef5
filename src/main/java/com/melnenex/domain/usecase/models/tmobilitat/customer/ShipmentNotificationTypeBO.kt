package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Shipment notification type
 * NO_NOTIFICATIONS             No notifications
 * ONLY_EMAIL                   Notifications by mail
 * ONLY_SMS                     Notifications by SMS
 * SMS_AND_EMAIL                Notifications by SMS and mail
 */
@Keep
enum class ShipmentNotificationTypeBO: Serializable {
    /**
     * Serialized by constant name, so renaming a value breaks reading previously serialized data.
     */
    NO_NOTIFICATIONS,
    ONLY_EMAIL,
    ONLY_SMS,
    SMS_AND_EMAIL,
}
