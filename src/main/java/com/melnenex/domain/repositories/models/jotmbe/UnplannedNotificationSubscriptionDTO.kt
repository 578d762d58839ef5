package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey
import java.io.Serializable

/**
 * Every nested field type must also be Serializable, or serializing this object throws at runtime.
 */
@Keep
data class UnplannedNotificationSubscriptionDTO(
    var status: String,
    @JsonKey("weekdayStatus")
    var unplannedDayNotificationSubscription: UnplannedDayNotificationSubscriptionDTO,
    @JsonKey("scheduleFrequency")
    val unplannedScheduleFrequencyNotificationSubscription: UnplannedScheduleFrequencyNotificationSubscriptionDTO
) : Serializable
