/*
 * Describes one transport subscription by transport kind, description and code, with optional
 * notification settings.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SubscriptionBO(
    var id: Int?,
    var transport: String,
    var description: String,
    var code: String,
    var transportNotification: TransportNotificationSubscriptionBO?
) : Serializable {

    companion object {
        const val SUBSCRIPTION_BUS: String = "Bus"
        const val SUBSCRIPTION_METRO: String = "Metro"
    }

    /**
     * Exact, case-sensitive match: only "Bus" gives true, so "bus" or "Metro" gives false.
     */
    val isBusSubscription: Boolean
        get() = SUBSCRIPTION_BUS == transport
}
