/*
 * Groups a product's parent variants under one variant type, together with the grouping and field
 * names that label them.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ProductWithVariantDTO(
        val variantType: VariantTypeDTO,
        val variantFieldGroupingName: String,
        val variantFieldName: String,
        val productParentVariants: List<ProductParentVariantDTO>
)
