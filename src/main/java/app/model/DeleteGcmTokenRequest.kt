/*
 * Request body that names one push token to delete, serialized under the key "token".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DeleteGcmTokenRequest(
        @SerializedName("token")
        private var token: String? = null
)
