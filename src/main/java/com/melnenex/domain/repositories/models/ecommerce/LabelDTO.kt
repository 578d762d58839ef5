/*
 * Ties a label code to a list of per-language texts.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class LabelDTO(
    val code: String,
    val language: List<LanguageDTO>,
)
