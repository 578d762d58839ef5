package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import customerstate.CustomerTMobilitatState
import java.io.Serializable
import java.util.Date

/**
 * Customer of the service
 * [customerId] Identifier TMobilitat
 * [documentType] Document Type
 * [documentNumber] Document number
 * [name] name
 * [lastName] Last name
 * [secondLastName] Second last name
 * [birthday] Birthday
 * [prefix] Prefix
 * [phone] Phone
 * [email] Email
 * [locale] Locale
 * [country] Country
 * [province] Province
 * [city] City
 * [sensorialAidType] Sensorial Aid Type
 * [shipmentNotification] Shipment Notification
 * [managerCustomerId] Manager Customer Id
 */
@Keep
data class CustomerTMobilitatBO(
    val customerId: String,
    val documentType: String,
    val documentNumber: String,
    val name: String,
    val lastName: String,
    val secondLastName: String,
    var birthday: Date,
    val prefix: String,
    val phone: String,
    val email: String,
    val locale: String,
    val country: String,
    val province: String,
    val city: String,
    val sensorialAidType: List<String>?,
    val shipmentNotification: ShipmentNotificationTypeBO?,
    val managerCustomerId: String?,
    val stateCustomerTMobilitat: CustomerTMobilitatState = CustomerTMobilitatState.LINKED,
    var userProfiles: List<UserProfileBO> = emptyList(),
) : Serializable {
    /**
     * Builds a placeholder that carries only a customer state. Every text field is empty, birthday
     * is the moment of creation, the nullable fields are null and userProfiles is empty. Check the
     * state before reading any other field, because these values are not real customer data.
     */
    constructor(
        stateCustomerTMobilitat: CustomerTMobilitatState,
    ) : this("", "", "", "", "", "", Date(), "", "", "", "", "", "", "", null, null, null, stateCustomerTMobilitat)
}
