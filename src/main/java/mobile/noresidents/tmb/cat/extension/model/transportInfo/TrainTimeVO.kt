/*
 * Holds one train line's display row, with waiting times kept as text, colours as packed ARGB
 * ints, and teoricTime false unless given.
 */
package mobile.noresidents.tmb.cat.extension.model.transportInfo

import androidx.annotation.ColorInt
import androidx.annotation.Keep

@Keep
data class TrainTimeVO(
    val lineCode: String,
    val lineName: String,
    val waitingTimes: String,
    val journeyDestiny: String,
    @ColorInt val lineColor: Int,
    @ColorInt val lineTextColor: Int,
    val teoricTime: Boolean = false
)
