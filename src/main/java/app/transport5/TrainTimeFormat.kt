/*
 * Formats a train's approach as localized waiting text, measured from globalTimeStamp or else the
 * device clock.
 */
package app.transport5

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO
import java.util.Calendar

/** Localized waiting time for this train, e.g. "Imminent" or "5 min". */
fun MetroTimeTrainBO.formatWaitingTime(context: Context): String {
    val now = Calendar.getInstance()
    globalTimeStamp?.let { now.time = it }
    val waitMillis = timeApproach - now.timeInMillis
    val waitTime = waitMillis / 60_000
    // Waits of up to 60 000 ms, or negative ones, read as imminent. A wait of 150 000 ms shows "2
    // min".
    return if (waitMillis <= 60_000) {
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        "$waitTime ${context.getString(R.string.general_min)}"
    }
}
