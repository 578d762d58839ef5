/*
 * Holds an optional Float value, defaulting to null, with nullable activation and end Dates.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class DiscountPriceDTO(
    val value: Float? = null,
    val activationDateTime: Date?,
    val endActivationDatetime: Date?
) : Serializable
