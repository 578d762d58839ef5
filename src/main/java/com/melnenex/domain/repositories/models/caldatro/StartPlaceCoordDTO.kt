/*
 * Holds a coordinate pair with both axes kept as strings rather than numbers.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class StartPlaceCoordDTO(
    val x: String,
    val y: String
)
