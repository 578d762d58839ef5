/*
 * Collects the contact, location and notification choices sent when editing a user's additional
 * info.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class UserEditAdditionalInfoRequestDTO(
    val country: String,
    val province: String,
    val city: String,
    val email: String,
    val telephone: String?,
    val prefix: String?,
    val locale: String = "CATALAN",
    val shipmentNotification: ShipmentNotificationTypeDTO,
    val sensorialAidType: List<String>
)
