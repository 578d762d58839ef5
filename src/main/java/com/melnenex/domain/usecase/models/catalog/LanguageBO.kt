/*
 * Text for one language. mainCode is optional, mutable, and defaults to null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class LanguageBO(val description: String,
                      val languageCode: String,
                      val name: String,
                      var mainCode: String? = null)
