/*
 * Serializable translated product value with type code, description and activation dates.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Every field defaults to null, so an instance may be built with no arguments.
 */
@Keep
data class ValueTranslateProductLanguageDTO(
    val typeTranslationProductCode: String? = null,
    val typeTranslationProductCodeDescription: String? = null,
    val value: String? = null,
    val activationDatetime: Date? = null,
    val endActivationDatetime: Date? = null
): Serializable
