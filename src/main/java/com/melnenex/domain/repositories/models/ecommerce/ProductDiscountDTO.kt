/*
 * Groups discount price entries under an optional discount code; both fields are nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductDiscountDTO(
        val discountCode: String?,
        val values: List<DiscountPriceDTO>?
): Serializable
