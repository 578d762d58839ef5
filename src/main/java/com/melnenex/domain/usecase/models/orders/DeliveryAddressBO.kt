/*
 * Delivery address and receiver contact details, held as mutable, nullable fields so any part can
 * be absent or filled in later; Serializable so it can travel in serialized form.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeliveryAddressBO(
    var address: String?,
    var street: String?,
    var roadType: String?,
    var number: String?,
    var city: String?,
    var postalCode: String?,
    var province: String?,
    var country: String?,
    var email: String?,
    var receiverName: String?,
    var receiverSurname: String?,
    var flat: String?,
    var door: String?,
    var telephone: String?
) : Serializable {

    /**
     * An empty companion object lets code elsewhere declare extension functions on
     * DeliveryAddressBO.Companion.
     */
    companion object
}
