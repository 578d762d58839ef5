package app.transport3

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO
import java.util.Calendar

fun MetroTimeTrainBO.approachText(context: Context): String {
    // Falls back to the device clock when globalTimeStamp is null.
    val cal = Calendar.getInstance().apply { globalTimeStamp?.let { time = it } }
    var diff = timeApproach - cal.timeInMillis
    // The difference is split into whole minutes and seconds, e.g. 150000 ms shows 2 min 30 s.
    // Anything within one minute, including trains already past, reads as imminent.
    return if (diff <= 60000) {
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        "${diff / 60000} ${context.getString(R.string.general_min)} " +
            "${(diff / 1000) % 60} ${context.getString(R.string.general_sec)}"
    }
}

/**
 * Same as approachText but with no space between number and unit.
 */
fun MetroTimeTrainBO.approachTextDetailed(context: Context): String {
    val cal = Calendar.getInstance().apply { globalTimeStamp?.let { time = it } }
    var diff = timeApproach - cal.timeInMillis

    return if (diff <= 60000) {
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        "${diff / 60000}${context.getString(R.string.general_min)} " +
            "${(diff / 1000) % 60}${context.getString(R.string.general_sec)}"
    }
}
