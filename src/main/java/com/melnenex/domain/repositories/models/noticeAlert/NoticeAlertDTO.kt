/*
 * Models a notice or alert: its links, titles and text, its publication and expiry times as
 * strings and as Date values, and a type string.
 */
package com.melnenex.domain.repositories.models.noticeAlert

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class NoticeAlertDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("internal_link") val internalLink: String?,
    @SerializedName("external_url") val externalUrl: String?,
    @SerializedName("en_titol") val enTitle: String?,
    val expTime: String?,
    val pubTime: String?,
    @SerializedName("Aviso") val type: String,
    @SerializedName("Texto") val text: String?,
    @SerializedName("Titulo") val title: String?,
    val expDate: Date,
    val pubDate: Date,
    val isExpire: String?
) {
    /**
     * The values the type property holds, which is read from the Aviso JSON key; the expiry flag
     * is a String, not a Boolean.
     */
    companion object {
        const val INFO = "info"
        const val CRITICAL = "critic"
    }
}
