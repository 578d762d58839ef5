/*
 * Holds one product-type parameter's required and encryption flags plus an activation window; both
 * dates are nullable, so either bound may be missing.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductTypeParameterCustomizationProductDTO(
        val parameterPersonalizationProductTypeCode: String,
        val isRequired: Boolean,
        val encryptionRequired: Boolean,
        val activationDatetime: Date?,
        val endActivationDatetime: Date?
) : Serializable
