/*
 * Four choices for CustomerTMobilitatDTO.shipmentNotification: none, email only, SMS only, or
 * both.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
enum class ShipmentNotificationTypeDTO {
    NO_NOTIFICATIONS,
    ONLY_EMAIL,
    ONLY_SMS,
    SMS_AND_EMAIL;
}
