/*
 * Gson model of one language's strings: an iso code, its Item list and an Int default flag.
 */
package app.localization.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("iso") @Expose(serialize = false, deserialize = true) val iso: String,
    @SerializedName("items") @Expose(serialize = false, deserialize = true) val items: List<Item>,
    @SerializedName("is_default") @Expose(serialize = false, deserialize = true) val _default: Int
) {
    fun isDefault(): Boolean {
        // Only exactly 1 means default, so 0, 2 or any other number gives false.
        return _default == 1
    }
}
