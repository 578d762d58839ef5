/*
 * Turns raw train arrival data into display values for a nearby station. Trains are grouped by
 * line, direction and destination into one TrainTimeVO per group, whose waiting text joins up to
 * two countdowns. The other helpers build the direction label and a minutes-to-arrival text.
 */
package app.transport5

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import mobile.noresidents.tmb.cat.models.transportInfo.TrainTimeVO
import java.util.ArrayList
import java.util.Calendar

fun NearbyStationDetailBO.mapStationWaitingTimes(context: Context): List<TrainTimeVO> {
    val waitingTimes = stationWaitingTimes.groupTrainTimes(context)

    return waitingTimes
}

// Groups the trains by line, direction and destination and shows the next two waiting times of each group
fun List<TrainTimeBO>.groupTrainTimes(context: Context): List<TrainTimeVO> {
    // groupBy keeps groups in order of first appearance and keeps trains in input order within
    // each group. So the two trains shown are the first two with that key in the list. With trains
    // A, B and C on one key, the text is "A | B". With a single train it is just "A", with no
    // separator.
    val trainTimeList = ArrayList<TrainTimeVO>()

    groupBy { Triple(it.lineCode, it.direction, it.journeyDestiny) }
            .forEach { entry ->
                val lineName = entry.value.firstOrNull()?.lineName ?: ""
                val direction = entry.value.firstOrNull()?.journeyDestiny  ?: ""

                val firstTrain = entry.value.firstOrNull()?.formatTrainCountdown(context) ?: ""

                val secondTrain = entry.value.getOrNull(1)?.formatTrainCountdown(context) ?: ""

                val fullWaitingTime = buildString {
                    append(firstTrain)
                    if (secondTrain.isNotEmpty()) {
                        append(" | ")
                        append(secondTrain)
                    }
                }

                trainTimeList.add(
                        TrainTimeVO(
                                entry.key.first,
                                lineName,
                                fullWaitingTime,
                                direction,
                                entry.value.firstOrNull()?.lineColor ?: 0,
                                entry.value.firstOrNull()?.lineTextColor ?: 0
                        )
                )
            }

    return trainTimeList
}



fun TrainTimeVO.toDirectionText(context: Context): String {
    val direction = journeyDestiny
    // An empty destination is shown as "-", so the result reads as the direction text followed by
    // " -".
    val directionValue =  if (direction.isEmpty()) "-" else direction
    val text = context.getString(R.string.nearby_waiting_times_direction_text)
    val journeyDestiny = "$text $directionValue"
    return journeyDestiny
}

fun MetroTimeTrainBO.toWaitingTimeText(context: Context): String {
    val timeStamp = globalTimeStamp

    val timeServer = Calendar.getInstance()
    // Without a server timestamp, the current time from Calendar is used.
    timeStamp?.let {
        timeServer.time = it
    }

    // Milliseconds until arrival. Minutes are truncated, so 150000 gives 2 and 119999 gives 1,
    // each followed by the minute label. Zero and negative values also count as imminent.
    val remainingTime = timeApproach - timeServer.timeInMillis

    // One minute or less counts as imminent
    return if (remainingTime <= 60000L)
        context.getString(R.string.nearby_waiting_time_inminent_text)
    else
        "${remainingTime / 60000L} ${context.getString(R.string.general_min)}"
}
