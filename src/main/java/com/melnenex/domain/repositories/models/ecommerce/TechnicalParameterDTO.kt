/*
 * Holds one parameter as a code, a value and a type, all plain strings.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class TechnicalParameterDTO(
        val code: String,
        val value: String,
        val type: String,
)
