/*
 * Serializable pair of validity-logic constants with no fields beyond their names.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class ValidityLogicTypeDTO: Serializable {
    PER_TEMPS_HORES,
    PER_DIA_VENDA
}
