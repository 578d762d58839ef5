/*
 * Serializable record pairing a line code and stop code with an integer occupation value.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusStopOccupationBO(
    val lineCode: Int,
    val stationName: String,
    val stopCode: Int,
    val occupation: Int
) : Serializable
