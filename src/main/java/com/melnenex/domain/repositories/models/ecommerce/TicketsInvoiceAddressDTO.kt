/*
 * Serializable invoice address record with seven nullable string fields; none has a default, so
 * every constructor call must supply all of them.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TicketsInvoiceAddressDTO(
        val address: String?,
        val cityName: String?,
        val provinceName: String?,
        val zipCode: String?,
        val countryCode: String?,
        val countryName: String?,
        val optionalInformation: String?
) : Serializable
