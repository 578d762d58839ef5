/*
 * Holds how unplanned notifications are scheduled: a schedule type string and an optional interval
 * list, plus constant type values and default interval bounds.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class UnplannedScheduleFrequencyNotificationSubscriptionBO(
    var scheduleType: String?,
    var intervalList: ArrayList<IntervalBO>?
): Serializable{
    companion object{
        const val SUBSCRIPTION_ALERT_UNPLANNED_SCHEDULE_ALL_TIME = "ALLDAY"
        const val SUBSCRIPTION_ALERT_UNPLANNED_SCHEDULE_INTERVALS = "TIME_INTERVAL"

        /**
         * Default interval bounds, written as hour:minute strings.
         */
        const val DEFAULT_INTERVAL_START_HOUR = "07:00"
        const val DEFAULT_INTERVAL_FINAL_HOUR = "09:00"
    }
}
