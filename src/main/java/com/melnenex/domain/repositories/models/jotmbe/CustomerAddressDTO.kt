/*
 * Holds a customer address as nullable strings, including a formatAddress field alongside the
 * separate parts.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class CustomerAddressDTO (
    val address1: String?,
    val address2: String?,
    val city: String?,
    val country: String?,
    val formatAddress: String?,
    val postalCode: String?,
    val province: String?,
    val streetType: String?,
)
