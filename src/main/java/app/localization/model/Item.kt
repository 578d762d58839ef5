/*
 * Gson model for one entry of a translation: an Int type, a key and its string value, all marked
 * by @Expose as deserialize-only.
 */
package app.localization.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("type") @Expose(serialize = false, deserialize = true) val type: Int,
    @SerializedName("key") @Expose(serialize = false, deserialize = true) val key: String,
    @SerializedName("value") @Expose(serialize = false, deserialize = true) val value: String
)
