/*
 * Holds one language's texts for a product, with optional field-based descriptions, display order
 * and translated values, and is Serializable so it can be passed through Java serialization.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LanguageProductBO(
        val languageCode: String,
        val name: String,
        val shortName: String,
        val description: String,
        val fieldBasedDescriptions: List<FieldBasedDescriptionBO>?,
        val orderOfAppearance: Int?,
        val valuesTranslateProductLanguage: List<ValueTranslateProductLanguageBO>?
) : Serializable
