/*
 * Reads the first and second entries of a leg's comma-separated waiting-time string, showing a "0"
 * entry as the imminent-arrival text and any other entry unchanged, and returning an empty string
 * when the entry is missing.
 */
package app.tripplanner

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO

fun PlanItinararyLegBO.firstWaitingTime(context: Context): String {
    val waitingTimeList = waitingTime?.split(",")
    return if (!waitingTimeList.isNullOrEmpty()) {
        // A non-null empty waitingTime splits into one empty item, which is returned as is.
        if (waitingTimeList[0] == "0") {
            context.getString(R.string.nearby_waiting_time_inminent_text)
        } else {
            waitingTimeList[0]
        }
    } else {
        ""
    }
}

fun PlanItinararyLegBO.secondWaitingTime(context: Context): String {
    val waitingTimeList = waitingTime?.split(",")
    // "3,0" gives the imminent text here, while "3" alone gives an empty string.
    return if (!waitingTimeList.isNullOrEmpty() && waitingTimeList.size > 1) {
        if (waitingTimeList[1] == "0") {
            context.getString(R.string.nearby_waiting_time_inminent_text)
        } else {
            waitingTimeList[1]
        }
    } else {
        ""
    }
}
