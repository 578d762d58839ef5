/*
 * Groups a status, per-channel notification entries and an optional unplanned-notification
 * subscription.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.melnenex.domain.repositories.models.jotmbe.UnplannedNotificationSubscriptionDTO

import java.io.Serializable

/**
 * Gson maps the JSON key unplannedNotification onto the longer unplannedNotificationSubscription
 * property.
 */
@Keep
data class TransportNotificationSubscriptionDTO(
    var status: String,
    var channelNotifications: List<ChannelNotificationDTO>,
    @SerializedName("unplannedNotification")
    var unplannedNotificationSubscription: UnplannedNotificationSubscriptionDTO?
) : Serializable
