/*
 * Holds a product's texts for one language code; being Serializable, any non-null nested list
 * contents must also be serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LanguageProductDTO(
    val languageCode: String,
    val name: String,
    val shortName: String,
    val description: String,
    val fieldBasedDescriptions: MutableList<FieldBasedDescriptionDTO>?,
    val orderOfAppearance: Int?,
    val valuesTranslateProductLanguage: MutableList<ValueTranslateProductLanguageDTO>?,
) : Serializable
