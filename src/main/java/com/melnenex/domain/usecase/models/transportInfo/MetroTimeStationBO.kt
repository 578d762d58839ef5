/*
 * Identifies a station entry by line, track and station codes. The journeys list is a var, so it
 * can be swapped after construction.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroTimeStationBO(
    val lineCode: Int,
    val trackCode: Int,
    val stationCode: Int,
    var metroTimeJourneys: List<MetroTimeJourneyBO>
) : Serializable
