/*
 * Extension functions that turn a metro journey's upcoming trains and destination into display
 * strings. The per-train wording comes from approachText and approachTextDetailed, and the labels
 * come from string resources. When nextTrains is null, the train-based functions return an empty
 * string.
 */
package transport.format

import android.content.Context
import app.transport3.approachText
import app.transport3.approachTextDetailed
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO

fun MetroTimeJourneyBO.formatNextTrainWithDestination(context: Context): String {
    val builder = StringBuilder()

    // An empty train list still produces a leading space, the direction label and the destination.
    nextTrains?.let {
        val firstTrainTiming =
            it.firstOrNull()?.let { metroTimeTrainBO -> metroTimeTrainBO.approachTextDetailed(context) }
        builder.append(firstTrainTiming ?: "")
        builder.append(" ")
        // No space is added between the label and the destination, so any spacing must come from
        // the resource text.
        builder.append(context.getString(R.string.nearby_poi_detail_caldatro_direccion))
        builder.append(journeyDestiny)
    }

    return builder.toString()
}

fun MetroTimeJourneyBO.formatDirection(context: Context): String {
    return context.getString(R.string.nearby_waiting_times_direction_text) +
            " " +
            journeyDestiny
}

fun MetroTimeJourneyBO.formatNextTrains(context: Context): String {
    val builder = StringBuilder()

    nextTrains?.let {
        val firstTrainTiming =
            it.firstOrNull()?.let { metroTimeTrainBO -> metroTimeTrainBO.approachText(context) }
        builder.append(firstTrainTiming ?: "")
        // At most two trains are shown, joined by " | ", e.g. "<first> | <second>"; any further
        // trains are ignored.
        if (it.size > 1) {
            builder.append(" | ")
            val secondTrainTiming = it[1].approachText(context)
            builder.append(secondTrainTiming)
        }
    }

    return builder.toString()
}
