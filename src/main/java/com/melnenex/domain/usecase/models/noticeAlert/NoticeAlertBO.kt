/*
 * Immutable notice alert holding publication and expiry times as both strings and Dates; equality
 * compares all twelve fields.
 */
package com.melnenex.domain.usecase.models.noticeAlert

import androidx.annotation.Keep
import app.logging.AlertLevel
import java.util.Date

@Keep
data class NoticeAlertBO(
    val id: String,
    val internalLink: String,
    val externalUrl: String,
    val enTitle: String,
    val expTime: String,
    val pubTime: String,
    val type: AlertLevel,
    val text: String,
    val title: String,
    val expDate: Date,
    val pubDate: Date,
    val isExpire: String?
)
