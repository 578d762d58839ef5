/*
 * Groups per-language entries under one label code in a mutable ArrayList.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class LabelBO(val code: String,
                   val language: ArrayList<LanguageBO>)
