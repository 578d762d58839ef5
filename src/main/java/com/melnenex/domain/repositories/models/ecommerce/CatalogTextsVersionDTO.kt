/*
 * Carries a single non-null activeVersion string for the catalog texts.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class CatalogTextsVersionDTO(
    val activeVersion: String
)
