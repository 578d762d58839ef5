/*
 * Groups a status string with the day and schedule-frequency settings for unplanned notifications;
 * being Serializable, both nested objects must serialize too.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UnplannedNotificationSubscriptionBO(
    var status: String,
    var unplannedDayNotificationSubscription: UnplannedDayNotificationSubscriptionBO,
    val unplannedScheduleFrequencyNotificationSubscription: UnplannedScheduleFrequencyNotificationSubscriptionBO
): Serializable
