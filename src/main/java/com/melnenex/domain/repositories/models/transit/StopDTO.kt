/*
 * Immutable stop record whose equals and hashCode cover all five fields.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class StopDTO(
    val id: Int,
    val nearStop: String,
    val nearStopCode: Int,
    val stopId: Int,
    val stopName: String
)
