/*
 * Groups the products that share one variant grouping value, together with the parent variant's
 * language entries.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ProductParentVariantDTO(
    val variantFieldGroupingValue: String,
    val parentProductVariantLanguages: List<LanguageProductDTO>,
    val products: ArrayList<ProductDTO>
)
