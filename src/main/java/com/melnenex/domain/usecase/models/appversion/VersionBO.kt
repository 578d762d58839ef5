package com.melnenex.domain.usecase.models.appversion

import androidx.annotation.Keep
import bc.c_2

/**
 * The c_2 tag holds "force-update", which differs from the property name forceUpdate.
 */
@Keep
data class VersionBO (
    @c_2("force-update")
    val forceUpdate: Boolean,
    val ts: Long,
    val version: String) {
}
