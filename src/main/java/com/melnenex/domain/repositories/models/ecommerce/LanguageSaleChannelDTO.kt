/*
 * Pairs a language code with its message text.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class LanguageSaleChannelDTO(
    val languageCode: String,
    val message: String,
)
