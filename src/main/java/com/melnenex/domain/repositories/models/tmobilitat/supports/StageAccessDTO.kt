/*
 * Pairs an entry access with an exit access, and either side may be null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep

@Keep
data class StageAccessDTO(
    val entry: AccessDTO?,
    val exit: AccessDTO?,
)
