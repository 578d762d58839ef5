/*
 * Has the same five-field shape as ValueTranslateProductLanguageDTO but does not implement
 * Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

/**
 * All fields are nullable and default to null.
 */
@Keep
data class ValueTranslateProductVariantFatherLanguageDTO(
    val typeTranslationProductVariantFatherCode: String? = null,
    val typeTranslationProductVariantFatherDescription: String? = null,
    val value: String? = null,
    val activationDatetime: Date? = null,
    val endActivationDatetime: Date? = null
)
