/*
 * Describes one product parameter by code, description, type and an optional activation date;
 * Serializable allows Java serialization.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class RequiredProductParameterDTO(
        val code: String,
        val description: String,
        val type: TypeDTO,
        val activationDatetime: Date?
) : Serializable
