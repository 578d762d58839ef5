/*
 * Immutable record of one discount applied to a product line, with its names, quantity and
 * resulting amount.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

@Keep
data class DiscountConceptBO(
    val discountCode: String,
    val discountValue: Double,
    val productParentName: String,
    val productName: String,
    val productQuantity: Int,
    val finalAmount: Double,
    val parentProductCode: String
)
