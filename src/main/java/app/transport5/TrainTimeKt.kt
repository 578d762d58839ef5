package app.transport5

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO

/**
 * Counts down from timestamp to timeApproach, in milliseconds. A gap of 60000 ms or less,
 * including a negative one, shows the imminent text. Otherwise the whole minutes are taken from the
 * gap and the second field is read from a Calendar set to the gap.
 */
fun TrainTimeBO.formatTrainCountdown(context: Context): String {
    val nowCal = java.util.Calendar.getInstance()
    // timestamp stands in for now, so the countdown is measured from the data's time, not the
    // device clock.
    nowCal.time = timestamp
    val diffMillis = timeApproach - nowCal.timeInMillis
    val diffCal = java.util.Calendar.getInstance()
    diffCal.timeInMillis = diffMillis
    val minutes = diffMillis / 60000
    val seconds = diffCal.get(java.util.Calendar.SECOND)
    
    return if (diffMillis <= 60000) { // 1 min
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        minutes.toString() + " " + context.getString(R.string.general_min) + " " + 
        seconds.toString() + " " + context.getString(R.string.general_sec)
    }
}

/**
 * Same rule and output as formatTrainCountdown.
 */
fun TrainTimeBO.formatTrainWaitingText(context: Context): String {
    val nowCal = java.util.Calendar.getInstance()
    nowCal.time = timestamp
    val diffMillis = timeApproach - nowCal.timeInMillis
    val diffCal = java.util.Calendar.getInstance()
    diffCal.timeInMillis = diffMillis
    val minutes = diffMillis / 60000
    val seconds = diffCal.get(java.util.Calendar.SECOND)
    
    return if (diffMillis <= 60000) {
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        minutes.toString() + " " + context.getString(R.string.general_min) + " " + 
        seconds.toString() + " " + context.getString(R.string.general_sec)
    }
}
