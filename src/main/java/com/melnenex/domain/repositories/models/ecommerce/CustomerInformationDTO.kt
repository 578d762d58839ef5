/*
 * Holds the customer's non-null email and implements Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerInformationDTO(val email: String) : Serializable
