/*
 * Station node holding its tracks plus an overall elevator state, kept as a plain string rather
 * than the status enum.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorsStationBO(
    val tracks: List<MetroStationElevatorsTrackBO>,
    val elevatorsState: String
) : Serializable {
    /**
     * Known values for elevatorsState; the constructor does not check them, so any string can be
     * stored.
     */
    companion object {
        const val ELEVATORS_STATE_NO_INFO = "NO_INFO"
        const val ELEVATORS_STATE_OK = "OK"
        const val ELEVATORS_STATE_SENSE_ASC = "SENSE_ASC"
        const val ELEVATORS_STATE_PARTIAL_OK = "PARTIAL_OK"
        const val ELEVATORS_STATE_PARTIAL_KO = "PARTIAL_KO"
    }
}
