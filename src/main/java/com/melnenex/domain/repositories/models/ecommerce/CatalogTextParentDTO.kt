/*
 * Wraps the list of CatalogTextDTO entries under the productTexts field.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class CatalogTextParentDTO(
    val productTexts: List<CatalogTextDTO>
)
