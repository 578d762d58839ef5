/*
 * Level with required id, code, name and minPoints/maxPoints bounds; only description may be null.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class LevelDTO(
    val id: Int,
    val code: String,
    val name: String,
    val description: String?,
    val minPoints: Int,
    val maxPoints: Int
)
