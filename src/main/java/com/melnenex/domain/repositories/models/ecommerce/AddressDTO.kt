/*
 * Serializable postal address: street, city, zip and country code are required, and the rest may
 * be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AddressDTO(
    val address: String,
    val cityName: String,
    val zipCode: String,
    val countryCode: String,
    val provinceName: String?,
    val countryName: String?,
    val optionalInformation: String?
): Serializable
