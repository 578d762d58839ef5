/*
 * Splits a product listing into plain products and products carrying variants, as two separate
 * lists.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ProductParentVariantsResponseDTO(
    val productsWithoutVariants: ArrayList<ProductDTO>,
    val productsWithVariants: ArrayList<ProductWithVariantDTO>
)
