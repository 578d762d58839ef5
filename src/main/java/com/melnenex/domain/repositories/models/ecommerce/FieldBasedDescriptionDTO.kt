/*
 * Holds a non-null code and value pair of strings, Java-serializable and kept by @Keep.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FieldBasedDescriptionDTO(val code: String, val value: String) : Serializable
