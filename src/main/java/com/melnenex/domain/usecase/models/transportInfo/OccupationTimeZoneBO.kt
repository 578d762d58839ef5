/*
 * Pairs a start and end hour as Ints; unlike the sibling models here, it is not Serializable.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep

@Keep
data class OccupationTimeZoneBO (
    val startHour: Int,
    val endHour: Int
)
