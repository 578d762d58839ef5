/*
 * Lists two reservation modes; @Keep preserves the constant names during shrinking.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
enum class ReservationTypeDTO {
    HORA_MULTIPLE,
    HORA_UNICA
}
