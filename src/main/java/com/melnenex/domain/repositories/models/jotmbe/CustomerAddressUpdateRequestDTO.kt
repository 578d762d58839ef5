/*
 * Carries the address fields for an update, as in CustomerAddressDTO minus formatAddress; every
 * field is a nullable string.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class CustomerAddressUpdateRequestDTO(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val province: String?,
    val streetType: String?
)
