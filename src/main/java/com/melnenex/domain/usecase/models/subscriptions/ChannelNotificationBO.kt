/*
 * Pairs a notification channel with its own mutable status string.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChannelNotificationBO(
    val channel: String,
    var status: String
) : Serializable
