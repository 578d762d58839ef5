/*
 * Pairs a parameter value with its subtype, and either one may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductParameterValueDTO(
    val value: String?,
    val productParameterSubtype: String?
) : Serializable
