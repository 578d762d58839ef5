/*
 * Three reservation kinds; the type field can hold null or NO_TYPE.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
enum class ReservationTypeBO {
    HORA_MULTIPLE,
    HORA_UNICA,
    NO_TYPE
}
