package app.localization.model

import bc.Expose
import bc.SerializedName

/**
 * Localized entry that is only deserialized, since every field sets serialize = false.
 */
data class Item(
    @SerializedName("type") @Expose(serialize = false, deserialize = true) val type: Int,
    @SerializedName("key") @Expose(serialize = false, deserialize = true) val key: String,
    @SerializedName("value") @Expose(serialize = false, deserialize = true) val value: String
)
