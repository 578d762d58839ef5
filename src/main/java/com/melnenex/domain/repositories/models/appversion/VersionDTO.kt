package com.melnenex.domain.repositories.models.appversion

import androidx.annotation.Keep
import bc.c_2

/**
 * forceUpdate is tagged "force-update", a hyphenated key no Kotlin name can match.
 */
@Keep
data class VersionDTO(
    @c_2("force-update") val forceUpdate: Boolean,
    val ts: Long,
    val version: String
)
