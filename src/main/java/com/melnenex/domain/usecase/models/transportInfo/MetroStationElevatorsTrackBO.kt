/*
 * Track node labelled by destination text, holding the itineraries that contain the elevator
 * blocks.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorsTrackBO(
    val destination: String,
    val itineraries: List<MetroStationElevatorsItineraryBO>
) : Serializable
