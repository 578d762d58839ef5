/*
 * Innermost app-version record: a version string, a timestamp and the force-update flag.
 */
package com.melnenex.domain.repositories.models.appversion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionDTO(
    @SerializedName("force-update") val forceUpdate: Boolean,
    val ts: Long,
    val version: String
)
