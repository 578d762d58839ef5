/*
 * A code–value pair. CatalogTextBO matches entries by code to fill its derived getters.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FieldBasedDescriptionBO(val code: String, val value: String): Serializable
