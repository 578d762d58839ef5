/*
 * Serializable record of a product id, an id, a name and a category, so it can be put into a
 * Bundle whole.
 */
package com.melnenex.domain.repositories.models.analytics

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SuperproductAnalyticDTO(
    val productId: String,
    val id: String,
    val name: String,
    val category: String,
) : Serializable
