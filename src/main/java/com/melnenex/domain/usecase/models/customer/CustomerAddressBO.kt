/*
 * Holds a customer's postal address as non-null strings, with the street number kept as text;
 * Serializable for Java serialization.
 */
package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerAddressBO(
        val address: String,
        val number: String,
        val city: String,
        val country: String,
        val postalCode: String,
        val province: String,
        val streetType: String
) : Serializable
