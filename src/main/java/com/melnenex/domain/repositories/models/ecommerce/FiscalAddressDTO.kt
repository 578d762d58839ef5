/*
 * Holds a fiscal address as seven nullable strings, so any part may be absent.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class FiscalAddressDTO(
    val address: String?,
    val cityName: String?,
    val countryCode: String?,
    val countryName: String?,
    val optionalInformation: String?,
    val provinceName: String?,
    val zipCode: String?,
)
