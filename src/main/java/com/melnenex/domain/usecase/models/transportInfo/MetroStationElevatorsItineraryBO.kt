/*
 * Named itinerary that groups elevator blocks, sitting between a track and its blocks in the tree.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorsItineraryBO(
    val name: String,
    val blocks: List<MetroStationElevatorsBlockBO>
) : Serializable
