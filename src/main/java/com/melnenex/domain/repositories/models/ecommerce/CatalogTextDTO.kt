/*
 * Holds one product's catalog texts, all nullable, including a warning with its own title and
 * type.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class CatalogTextDTO(
    val productId: String?,
    val description: String?,
    val title: String?,
    val shortDescription: String?,
    val warning: String?,
    val warningTitle: String?,
    val warningType: String?
)
