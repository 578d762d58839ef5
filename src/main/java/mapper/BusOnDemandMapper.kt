/*
 * Turns a planner PlanResponse into a PlannedRoute. The plan's itineraries become the route's
 * itinerary list. Any bus-on-demand metadata is then converted from DTO to BO and attached to that
 * route. Missing pieces fall back to a default PlannedRoute or to null from/to details.
 */
package mapper

import app.model.PlanResponse
import app.model.PlanResponsePlan
import com.melnenex.domain.repositories.models.jotmbe.BusOnDemandMetadataDTO
import com.melnenex.domain.repositories.models.jotmbe.BusOnDemandMetadataDetailsDTO
import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataBO
import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataDetailsBO
import app.planner3.model.PlannedRoute

fun PlanResponse.toBusOnDemandInfo(): PlannedRoute {
    // A missing plan still yields a default PlannedRoute, so the metadata step below always has an
    // object to write to.
    val plannedInfo = getPlan()?.toBusOnDemandInfoFromDetails() ?: PlannedRoute()

    // Metadata is assigned only when present; otherwise the field keeps PlannedRoute's default.
    getBusOnDemandMetadata()?.let { metadata ->
        plannedInfo.busOnDemandMetadata = metadata.toBusOnDemandMetadata()
    }

    return plannedInfo

}

/**
 * A null itinerary list reaches PlannedRoute as null, not as an empty list.
 */
fun PlanResponsePlan.toBusOnDemandInfoFromDetails() = PlannedRoute(
    getItineraries()?.toItineraries()
)

fun BusOnDemandMetadataDTO.toBusOnDemandMetadata() = BusOnDemandMetadataBO(
    from?.toBusOnDemandMetadataDetails(),
    to?.toBusOnDemandMetadataDetails()
)

fun BusOnDemandMetadataDetailsDTO.toBusOnDemandMetadataDetails() =
    BusOnDemandMetadataDetailsBO(
        lineCode = lineCode,
        lineName = lineName,
        lineDescription = lineDescription
    )
