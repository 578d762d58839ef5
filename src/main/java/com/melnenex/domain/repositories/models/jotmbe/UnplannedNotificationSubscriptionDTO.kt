/*
 * Combines a status, a per-weekday setting and a schedule frequency into one Serializable object.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class also needs both nested types to be serializable, which the
 * weekday type is.
 */
@Keep
data class UnplannedNotificationSubscriptionDTO(
    var status: String,
    @SerializedName("weekdayStatus")
    var unplannedDayNotificationSubscription: UnplannedDayNotificationSubscriptionDTO,
    @SerializedName("scheduleFrequency")
    val unplannedScheduleFrequencyNotificationSubscription: UnplannedScheduleFrequencyNotificationSubscriptionDTO
) : Serializable
