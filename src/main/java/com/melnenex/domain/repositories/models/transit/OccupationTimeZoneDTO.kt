/*
 * Two plain Int hours; nothing here enforces an order between startHour and endHour.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class OccupationTimeZoneDTO(
    val startHour: Int,
    val endHour: Int
)
