/*
 * Turns a comma-separated string of waiting minutes into display lines, one line per value.
 */
package app.transport5

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO

/**
 * Extension function to format bus stop predictions for display
 */
fun BusStopTimePredictionBO.formatPredictions(context: Context): List<String> {
    val result = mutableListOf<String>()

    // Null predictions give an empty list, and an empty string gives a single empty line.
    predictions?.let {
        when {
            it.isEmpty() -> {
                result.add("")
            }

            else -> {
                // Values are not trimmed, so only an exact "0" is shown as imminent; for example,
                // "0,5" gives the imminent text and then "5" followed by the minutes label.
                val waitingTimes = it.split(",")
                for (waitingTime in waitingTimes) {
                    when (waitingTime) {
                        "0" -> {
                            result.add(context.getString(R.string.nearby_waiting_time_inminent_text))
                        }

                        else -> {
                            result.add("${waitingTime} ${context.getString(R.string.general_min)}")
                        }
                    }
                }
            }
        }
    }

    return result
}
