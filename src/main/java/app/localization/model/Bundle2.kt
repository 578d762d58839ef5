/*
 * Gson model pairing a file name with a Long version, both marked by @Expose as deserialize-only.
 */
package app.localization.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Bundle2(
    @SerializedName("file") @Expose(serialize = false, deserialize = true) val file: String,
    @SerializedName("version") @Expose(serialize = false, deserialize = true) val version: Long
)
