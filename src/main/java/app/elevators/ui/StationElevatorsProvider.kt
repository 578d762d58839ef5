/*
 * Contract between the elevator screen and its state holder: a station is passed in through
 * setStation, then the destination and itinerary list are read separately for the first and second
 * tracks.
 */
package app.elevators.ui

import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import app.ui.UiStateProvider

interface StationElevatorsProvider : UiStateProvider {

    fun setStation(elevators: MetroStationElevatorsStationBO)

    fun getFirstTrackDestination(): String

    fun getFirstTrackItineraries(): List<MetroStationElevatorsItineraryBO>

    fun getSecondTrackDestination(): String

    fun getSecondTrackItineraries(): List<MetroStationElevatorsItineraryBO>
}
