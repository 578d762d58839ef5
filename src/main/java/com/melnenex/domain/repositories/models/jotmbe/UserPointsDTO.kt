/*
 * Pairs a status string with a non-null PointsDTO payload.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class UserPointsDTO(
    val status: String,
    val data: PointsDTO
)
