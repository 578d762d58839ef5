/*
 * Holds a superproduct's id, name and category as non-null strings, and can be serialized.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SuperproductAnalyticBO(
    val id: String,
    val name: String,
    val category: String
): Serializable
