/*
 * Formats waiting-time text for the first and second upcoming train of a named line. Each returns
 * an empty string when no such train exists or formatting yields null.
 */
package app.transport2

import android.content.Context
import app.transport5.formatTrainWaitingText
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO

fun List<TrainTimeBO>.firstTrainInfo(context: Context, lineName: String): String {
    // Get the next train for this line
    val firstTrain = this.firstOrNull { it.lineName == lineName }
    var textInfo = ""

    if(firstTrain != null){
        val infoFormat = firstTrain.formatTrainWaitingText(context)
        if(infoFormat != null) textInfo = infoFormat
    }
    return textInfo
}

fun List<TrainTimeBO>.secondTrainInfo(context: Context, lineName: String): String {
    // Get the train after the next one for this line
    val secondTrain = this.filter { it.lineName == lineName }.getOrNull(1)
    var textInfo = ""

    if(secondTrain != null){
        val infoFormat = secondTrain.formatTrainWaitingText(context)
        if(infoFormat != null) textInfo = infoFormat
    }
    return textInfo
}
