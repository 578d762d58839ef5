/*
 * Pairs a status string with a non-null LevelDTO payload.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class UserLevelDTO(
    val status: String,
    val data: LevelDTO
)
