/*
 * Immutable fiscal address in which every field is non-null and the country is given both as a
 * code and a name.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FiscalAddressBO(
    val address: String,
    val cityName: String,
    val countryCode: String,
    val countryName: String,
    val provinceName: String,
    val zipCode: String
) : Serializable
