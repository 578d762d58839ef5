/*
 * Root of the serializable elevator tree: lines hold stations, then tracks, itineraries, blocks
 * and elevators.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorsBO(
    val lines: List<MetroStationElevatorsLineBO>
) : Serializable
