/*
 * Immutable value for one points level, holding its id, its name and a minimum points count.
 */
package com.melnenex.domain.usecase.models.poinstJotmbe

import androidx.annotation.Keep

@Keep
data class MasterPointsLevelBO(
    val id: Int,
    val nameLevel: String,
    val minPoints: Int
) {
}
