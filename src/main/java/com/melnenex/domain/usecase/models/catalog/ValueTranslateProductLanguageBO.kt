/*
 * Holds one translated product value with its translation type code, description and optional
 * activation start and end dates; every field defaults to null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ValueTranslateProductLanguageBO(
        val typeTranslationProductCode: String? = null,
        val typeTranslationProductCodeDescription: String? = null,
        val value: String? = null,
        val activationDatetime: Date? = null,
        val endActivationDatetime: Date? = null


) : Serializable
