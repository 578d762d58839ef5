/*
 * One page of orders with paging numbers; links and orders may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class OrderListDTO(
        val links: LinkDTO?,
        val limit: Int,
        val start: Int,
        val size: Int,
        val orders: List<ProductOrderDTO>?
)
