package app.transit

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

import java.io.Serializable

class TransportEntry(val info: GalleViaInfo, val type: VehicleKind): Serializable {
    /**
     * busCode is run once, at construction, from info.
     */
    private val count = info.busCode()

    /** Stops for the service */
    var stops: List<ServiceGroup> = emptyList()

    /** Get a List of locations from stops*/
    private val locationsLazy: () -> ArrayList<LocationBO> = { stops.flatMapTo(ArrayList<LocationBO>()) { it.locations.orEmpty() } }

    /**
     * The provider rebuilds the list from the current stops on every call, so later changes to
     * stops are seen.
     */
    fun getLocationsProvider(): () -> ArrayList<LocationBO> = locationsLazy

}
