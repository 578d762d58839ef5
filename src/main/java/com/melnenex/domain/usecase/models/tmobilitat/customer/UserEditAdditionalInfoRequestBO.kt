/*
 * Mutable, serializable request carrying a user's contact, location, language and notification
 * preferences, with every field preset so a new instance is complete before anything is set.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class UserEditAdditionalInfoRequestBO : Serializable {
    /**
     * Prefix and telephone are the only nullable fields here; the rest start as empty strings, a
     * fixed locale, an enum value or an empty list.
     */
    var prefix: String? = null
    var telephone: String? = null
    var country: String = ""
    var province: String = ""
    var city: String = ""
    var email: String = ""
    var locale: String = "CATALAN"
    var shipmentNotification: ShipmentNotificationTypeBO =
        ShipmentNotificationTypeBO.NO_NOTIFICATIONS
    var sensorialAidType: ArrayList<String> = arrayListOf()
}
