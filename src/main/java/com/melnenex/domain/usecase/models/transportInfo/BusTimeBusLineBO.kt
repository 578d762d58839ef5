/*
 * Serializable arrival times for one operator's line and destination, plus a single overall date.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BusTimeBusLineBO(

    val idOperator: Int,

    val lineCode: String,

    val lineName: String,

    val lineDestination: String,

    val times: List<BusTimeBO>,

    val globalTime: Date
): Serializable {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; stays null until
     * assigned.
     */
    var color: Int? = null

    /**
     * Like color, it is left out of data-class equality and copy.
     */
    var textColor: Int? = null
}
