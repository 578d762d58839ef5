/*
 * Holds an optional discount code together with an optional list of discount prices.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductDiscountBO(
        val discountCode: String?,
        val values: List<DiscountPriceBO>?
) : Serializable
