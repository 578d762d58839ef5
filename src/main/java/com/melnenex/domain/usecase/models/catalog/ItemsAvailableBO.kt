/*
 * Pairs a product code with its name. Unlike its neighbours here, it is not Serializable.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class ItemsAvailableBO(
        val productCode: String,
        val productName: String
)
