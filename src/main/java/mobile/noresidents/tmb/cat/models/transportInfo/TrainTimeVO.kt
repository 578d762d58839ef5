/*
 * Holds one line's waiting times as a single string, with its destination and display colors;
 * teoricTime defaults to false.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep

@Keep
data class TrainTimeVO(
    val lineCode: String,
    val lineName: String,
    val waitingTimes: String,
    val journeyDestiny: String,
    val lineColor: Int,
    val lineTextColor: Int,
    val teoricTime: Boolean = false
)
