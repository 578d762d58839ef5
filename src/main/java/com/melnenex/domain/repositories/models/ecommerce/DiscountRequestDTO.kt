/*
 * Pairs a list of coupon strings with a CreateOrderRequestDTO, without implementing Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class DiscountRequestDTO(
    val discountCoupons: List<String>,
    val order: CreateOrderRequestDTO,
)
