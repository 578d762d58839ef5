package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * Every field is nullable, so any of them may be absent and each reader must handle null. The
 * annotation string differs from the property name once ("telephone" for phone), so renaming that
 * property leaves the string unchanged.
 */
@Keep
data class CustomerTMobilitatDTO (
        @c_2 ("customerId") val customerId : String?,
        @c_2 ("documentType") val documentType: String?,
        @c_2 ("documentNumber") val documentNumber: String?,
        @c_2("name") val name: String?,
        @c_2("lastName") val lastName: String?,
        @c_2("secondLastName") val secondLastName: String?,
        @c_2 ("birthday") val birthday: Date?,
        @c_2 ("prefix") val prefix: String?,
        @c_2 ("telephone") val phone: String?,
        @c_2 ("email") val email: String?,
        @c_2 ("locale") val locale: String?,
        @c_2 ("country") val country: String?,
        @c_2 ("province") val province: String?,
        @c_2 ("city") val city: String?,
        @c_2 ("sensorialAidType") val sensorialAidType: List <String>?,
        @c_2 ("shipmentNotification") val shipmentNotification : ShipmentNotificationTypeDTO?,
        @c_2 ("managerCustomerId") val managerCustomerId : String?,
        @c_2 ("profiles") val profiles : List<UserProfileDTO>?
)
