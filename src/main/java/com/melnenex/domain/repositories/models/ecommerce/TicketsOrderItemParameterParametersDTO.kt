/*
 * Carries one item parameter as four non-null strings: code, description, type and value.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TicketsOrderItemParameterParametersDTO(
    val code: String,
    val description: String,
    val type: String,
    val value: String
) : Serializable
