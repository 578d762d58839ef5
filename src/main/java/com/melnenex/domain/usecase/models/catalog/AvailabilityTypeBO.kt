/*
 * Enumerates the two availability types, SEGONS_OFERTA and SEGONS_DEMANDA; not Serializable.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
enum class AvailabilityTypeBO {
    SEGONS_OFERTA,
    SEGONS_DEMANDA
}
