/*
 * Three variant type constants with no fields and not Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
enum class VariantTypeDTO {
    NUMERO_DE_DIES,
    NUMERO_DE_ZONES,
    GRUP_EDAT
}
