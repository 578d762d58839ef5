/*
 * Bundles an overall status, per-channel notification settings and optional unplanned-notification
 * settings for one transport subscription.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TransportNotificationSubscriptionBO(
    var status: String,
    var channelNotifications: List<ChannelNotificationBO>,
    var unplannedNotificationSubscription: UnplannedNotificationSubscriptionBO?
) : Serializable {

    /**
     * An empty companion lets extension functions be called on the class name.
     */
    companion object
}
