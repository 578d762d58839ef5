/*
 * Holds one price with an optional activation window, bounded by a start date and an end date.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductPriceBO(
        val price: Double,
        val activationDatetime: Date?,
        val endActivationDatetime: Date?
): Serializable
