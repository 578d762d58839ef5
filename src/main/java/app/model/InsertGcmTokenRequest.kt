/*
 * Request body that registers a push token with a device and a language. dispositiu is "ANDROID"
 * unless the caller passes another value.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class InsertGcmTokenRequest(
        @SerializedName("token")
        private var token: String? = null,
        @SerializedName("dispositiu")
        private var dispositiu: String? = "ANDROID",
        @SerializedName("idioma")
        private var idioma: String? = null
)
