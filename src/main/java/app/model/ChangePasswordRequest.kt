/*
 * Request body that carries a new password, serialized by Gson under the key "password".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("password")
        private var password: String? = null
)
