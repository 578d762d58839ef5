/*
 * Links a product equivalence code to a discount code with a type, all required.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductEquivalenceDTO(
        val productEquivalenceCode: String,
        val discountCode: String,
        val equivalenceType: EquivalenceTypeDTO
): Serializable
