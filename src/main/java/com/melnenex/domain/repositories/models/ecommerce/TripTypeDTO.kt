/*
 * Fixed set of three trip types, with no fields beyond their names.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
enum class TripTypeDTO {
    CIRCULAR,
    ANADA,
    TORNADA
}
