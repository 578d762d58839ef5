/*
 * Pairs a list of coupon strings with a ProductOrderDTO, also without implementing Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class DiscountResponseDTO(
    val discountCoupons: List<String>,
    val order: ProductOrderDTO,
)
