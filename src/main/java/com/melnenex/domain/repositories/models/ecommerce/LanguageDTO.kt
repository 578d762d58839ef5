/*
 * Gives a name and description for one language code.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class LanguageDTO(
    val description: String,
    val languageCode: String,
    val name: String
)
