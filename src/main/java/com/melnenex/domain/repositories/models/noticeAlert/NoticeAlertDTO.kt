package com.melnenex.domain.repositories.models.noticeAlert

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

@Keep
data class NoticeAlertDTO(
    @c_2("id") val id: String?,
    @c_2("internal_link") val internalLink: String?,
    @c_2("external_url") val externalUrl: String?,
    @c_2("en_titol") val enTitle: String?,
    val expTime: String?,
    val pubTime: String?,
    @c_2("Aviso") val type: String,
    @c_2("Texto") val text: String?,
    @c_2("Titulo") val title: String?,
    val expDate: Date,
    val pubDate: Date,
    val isExpire: String?
) {
    /**
     * Known values of type; since it is a plain String, other values are not rejected here.
     */
    companion object {
        const val INFO = "info"
        const val CRITICAL = "critic"
    }
}
