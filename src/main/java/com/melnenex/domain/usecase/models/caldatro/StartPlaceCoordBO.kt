/*
 * Pair of coordinates held as strings rather than numbers.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

@Keep
data class StartPlaceCoordBO(
    val x: String,
    val y: String
)
