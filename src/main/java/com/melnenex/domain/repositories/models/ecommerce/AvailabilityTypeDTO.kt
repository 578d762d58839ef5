/*
 * Two availability types. Unlike the sibling enums, this one is not Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
enum class AvailabilityTypeDTO {
    SEGONS_OFERTA,
    SEGONS_DEMANDA
}
