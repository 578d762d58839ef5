/*
 * Builds a PlanItinararyPlaceBO from the planner's place DTO. It copies the name, coordinates,
 * stop and bike-share identifiers. The transit namespace string is resolved to a
 * NearbyTransitNamespaceBO, falling back to NONE when nothing matches.
 */
package mapper

import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyPlaceDTO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.tripPlanner.LegNetworkBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyPlaceBO

fun PlanResponsePlanItinararyPlaceDTO.toPlace() = PlanItinararyPlaceBO(
    name,
    longitude,
    latitude,
    stopIndex,
    stopId,
    bikeShareId,
    bikeShareStopCode,
    stopCode,
    findTransitNamespace(
        this.transitNamespaceElement,
        NearbyTransitNamespaceBO.NONE
    )
).also {
    // Networks are parsed one by one only when the list has entries. A null or empty list leaves
    // the BO's networks at its default.
    if (!this.networks.isNullOrEmpty()) {
        it.networks = this.networks!!.mapTo(ArrayList()) { network ->
            LegNetworkBO.parseNetwork(network)
        }
    }
}
