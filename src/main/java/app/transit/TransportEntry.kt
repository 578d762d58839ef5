/*
 * Pairs a GalleViaInfo with a vehicle kind and a mutable list of stop groups, whose locations a
 * provider callback exposes.
 */
package app.transit

import app.functions.Lambda0
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

import java.io.Serializable

class TransportEntry(val info: GalleViaInfo, val type: VehicleKind): Serializable {
    private val count = info.busCode()

    /** Stops for the service */
    var stops: List<ServiceGroup> = emptyList()

    /** Get a List of locations from stops*/
    private val locationsLazy: () -> ArrayList<LocationBO> = { stops.flatMapTo(ArrayList<LocationBO>()) { it.locations.orEmpty() } }

    /**
     * Each produce call rereads the current stops and returns a fresh list, so null location lists
     * add nothing.
     */
    val locationsProvider: Lambda0<ArrayList<LocationBO>>
        get() = object : Lambda0<ArrayList<LocationBO>> { override fun produce() = locationsLazy() }

}
