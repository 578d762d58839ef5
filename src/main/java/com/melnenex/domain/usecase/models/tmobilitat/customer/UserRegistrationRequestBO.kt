/*
 * Mutable, serializable request gathering everything needed to register a user: identity document,
 * personal and contact data, preferences, attached documents and account options.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class UserRegistrationRequestBO : Serializable {
    var documentType: DocumentTypeTmobilitatBO = DocumentTypeTmobilitatBO.DNI
    var documentNumber: String = ""
    var name: String = ""
    var lastName: String = ""
    var secondLastName: String = ""
    /**
     * Birthday travels as a String here, whereas UserAuthorizedBO holds it as a Date.
     */
    var birthday: String = ""
    var country: String = ""
    var province: String = ""
    var city: String = ""
    var email: String = ""
    var telephone: String? = null
    var prefix: String? = null
    var pica: Boolean = false
    var locale: String = ""
    var sensorialAidTpe: String = ""

    /**
     * These two start preset rather than empty, so they keep these values unless a caller
     * overwrites them.
     */
    var agencyId: String = "5"
    var managementType: String = "FAMILY"

    /**
     * Unlike most fields, these lists start as null rather than empty.
     */
    var sensorialAidType: ArrayList<String>? = null
    var documents: ArrayList<DocumentBO>? = null
    var shipmentNotification: ShipmentNotificationTypeBO =
        ShipmentNotificationTypeBO.NO_NOTIFICATIONS
    var linkAccount: Boolean = false
}
