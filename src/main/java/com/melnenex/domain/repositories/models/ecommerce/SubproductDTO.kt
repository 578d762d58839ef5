/*
 * Wraps one product identifier string as an entry in a super-product's subproduct list.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class SubproductDTO(
        val product: String
)
