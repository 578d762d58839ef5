/*
 * Pairs a super-product identifier with the SubproductDTO entries it contains.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class SuperProductDTO(
        val superproduct: String,
        val subproducts: List<SubproductDTO>
)
