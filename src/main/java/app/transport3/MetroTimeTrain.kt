package app.transport3

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO
import java.util.Calendar

fun MetroTimeTrainBO.approachText(context: Context): String {
    // Falls back to the device clock when globalTimeStamp is null.
    val cal = Calendar.getInstance().apply { globalTimeStamp?.let { time = it } }
    var diff = timeApproach - cal.timeInMillis
    val calDiff = Calendar.getInstance()
    // The difference is read back as MINUTE and SECOND fields, e.g. 150000 ms shows 2 min 30 s.
    calDiff.timeInMillis = diff

    // Anything within one minute, including trains already past, reads as imminent.
    return if (diff <= 60000) {
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        "${calDiff.get(Calendar.MINUTE)} ${context.getString(R.string.general_min)} " +
            "${calDiff.get(Calendar.SECOND)} ${context.getString(R.string.general_sec)}"
    }
}

/**
 * Same as approachText but with no space between number and unit.
 */
fun MetroTimeTrainBO.approachTextDetailed(context: Context): String {
    val cal = Calendar.getInstance().apply { globalTimeStamp?.let { time = it } }
    var diff = timeApproach - cal.timeInMillis
    val calDiff = Calendar.getInstance()
    calDiff.timeInMillis = diff

    return if (diff <= 60000) {
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        "${calDiff.get(Calendar.MINUTE)}${context.getString(R.string.general_min)} " +
            "${calDiff.get(Calendar.SECOND)}${context.getString(R.string.general_sec)}"
    }
}
