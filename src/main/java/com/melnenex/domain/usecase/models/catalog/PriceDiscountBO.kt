/*
 * Carries one product code's price with an optional total discount percentage, which is nullable.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PriceDiscountBO(
        val productCode: String,
        val productPrice: Double,
        val percentageTotalDiscount: Double?
) : Serializable
