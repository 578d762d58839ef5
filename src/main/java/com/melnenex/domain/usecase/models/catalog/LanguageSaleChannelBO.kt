/*
 * Pairs a language code with its message, and @Keep stops shrinkers from removing or renaming it.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class LanguageSaleChannelBO(
        val languageCode: String,
        val message: String
)
