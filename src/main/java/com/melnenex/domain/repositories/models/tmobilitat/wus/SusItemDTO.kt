package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep
import java.util.Date

/**
 * A SUS item formed by its number, its UID and its life limit.
 *
 */
@Keep
data class SusItemDTO(
    val susNumber: Int,
    val susUid: Int,
    val lifeLimit: Date
)
