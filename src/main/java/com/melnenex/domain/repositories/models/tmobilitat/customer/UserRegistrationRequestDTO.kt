/*
 * Carries the fields of a user registration request as a Gson-serialized data class; documentType,
 * documents, linkAccount and sensorialAidType must be passed, while every other property falls
 * back to its default.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserRegistrationRequestDTO(
    var documentType: DocumentTypeTmobilitatDTO,
    val documentNumber: String = "",
    val name: String = "",
    val lastName: String = "",
    val secondLastName: String = "",
    val birthday: String? = null,
    val pica: Boolean = false,
    var country: String? = "",
    val province: String = "",
    val city: String = "",
    val email: String = "",
    val telephone: String? = null,
    val prefix: String? = null,
    var locale: String? = "CATALAN",
    val sensorialAidTpe: String = "",
    val agencyId: String = "5",
    val managementType: String = "FAMILY",
    val documents: List<DocumentDTO>?,
    @SerializedName("linkIfExists")
    val linkAccount: Boolean,
    val shipmentNotification: ShipmentNotificationTypeDTO = ShipmentNotificationTypeDTO.NO_NOTIFICATIONS,
    val sensorialAidType: List<String>?
)
