/*
 * Carries application and device details as six non-null strings. Gson's @SerializedName gives
 * each field its JSON key, so versionApp and nameApp are read and written as applicationVersion
 * and applicationName. The other four fields keep their own names.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DeviceInfoOrderDTO(
    @SerializedName("applicationVersion")
    val versionApp: String,
    @SerializedName("applicationName")
    val nameApp: String,
    @SerializedName("userLocaleCode")
    val userLocaleCode: String,
    @SerializedName("osName")
    val osName: String,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("userAgent")
    val userAgent: String,
) : Serializable
