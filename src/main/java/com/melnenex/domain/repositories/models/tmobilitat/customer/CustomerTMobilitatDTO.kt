/*
 * Describes a customer record that Gson maps to and from JSON. Every field is nullable, so callers
 * must null-check each value, because Gson leaves absent keys null. Nested values reuse
 * ShipmentNotificationTypeDTO and lists of UserProfileDTO.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class CustomerTMobilitatDTO (
        @SerializedName ("customerId") val customerId : String?,
        @SerializedName ("documentType") val documentType: String?,
        @SerializedName ("documentNumber") val documentNumber: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("secondLastName") val secondLastName: String?,
        @SerializedName ("birthday") val birthday: Date?,
        @SerializedName ("prefix") val prefix: String?,
        @SerializedName ("telephone") val phone: String?,
        @SerializedName ("email") val email: String?,
        @SerializedName ("locale") val locale: String?,
        @SerializedName ("country") val country: String?,
        @SerializedName ("province") val province: String?,
        @SerializedName ("city") val city: String?,
        @SerializedName ("sensorialAidType") val sensorialAidType: List <String>?,
        @SerializedName ("shipmentNotification") val shipmentNotification : ShipmentNotificationTypeDTO?,
        @SerializedName ("managerCustomerId") val managerCustomerId : String?,
        @SerializedName ("profiles") val profiles : List<UserProfileDTO>?
)
