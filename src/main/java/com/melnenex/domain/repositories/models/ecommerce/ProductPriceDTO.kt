/*
 * A numeric price with an optional activation window, where either datetime bound may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductPriceDTO(
    val price: Double,
    val activationDatetime: Date?,
    val endActivationDatetime: Date?
) : Serializable
