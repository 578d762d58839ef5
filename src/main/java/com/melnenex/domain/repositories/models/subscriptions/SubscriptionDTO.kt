/*
 * Describes a subscription whose fields may all be null, with optional transport notification
 * settings nested inside.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SubscriptionDTO(
    var id : Int?,
    var transport: String?,
    var description: String?,
    var code: String?,
    val transportNotification: TransportNotificationSubscriptionDTO?
) : Serializable
