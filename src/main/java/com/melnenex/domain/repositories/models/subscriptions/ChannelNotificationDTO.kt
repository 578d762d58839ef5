/*
 * Holds one delivery channel and its reassignable status string.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ChannelNotificationDTO(
    val channel: String,
    var status: String
) : Serializable
