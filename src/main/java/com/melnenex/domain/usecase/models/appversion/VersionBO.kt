/*
 * Holds one version string with its ts and update flag.
 */
package com.melnenex.domain.usecase.models.appversion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionBO (
    @SerializedName("force-update")
    val forceUpdate: Boolean,
    val ts: Long,
    val version: String) {
}
