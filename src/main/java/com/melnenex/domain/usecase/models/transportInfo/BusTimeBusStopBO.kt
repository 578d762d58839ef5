/*
 * Serializable list of line timings for one stop; stopCode is 0 when omitted.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusTimeBusStopBO(

    val stopCode: Int = 0,

    val lines: List<BusTimeBusLineBO>

): Serializable
