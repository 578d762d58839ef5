/*
 * Pairs a product code with its name; both are non-null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ItemsAvailableDTO(
    val productCode: String,
    val productName: String,
)
