/*
 * Keeps the last station passed to setStation and answers the provider queries from its first two
 * tracks.
 */
package app.elevators.ui

import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import app.ui.BaseViewModel

class StationElevatorsViewModel() : BaseViewModel(), StationElevatorsProvider {

    private var station: MetroStationElevatorsStationBO? = null

    override fun setStation(elevators: MetroStationElevatorsStationBO) {
        this.station = elevators
    }

    /**
     * If no station is set, or the station has no track at that index, the getters return an empty
     * string or an empty list instead of failing. Tracks past index 1 are not read.
     */
    override fun getFirstTrackDestination(): String =
        station?.tracks?.firstOrNull()?.destination ?: ""

    override fun getFirstTrackItineraries(): List<MetroStationElevatorsItineraryBO> =
        station?.tracks?.firstOrNull()?.itineraries ?: emptyList()

    override fun getSecondTrackDestination(): String =
        station?.tracks?.getOrNull(1)?.destination ?: ""

    override fun getSecondTrackItineraries(): List<MetroStationElevatorsItineraryBO> =
        station?.tracks?.getOrNull(1)?.itineraries ?: emptyList()

}
