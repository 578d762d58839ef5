package app.planner3.model

import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO

/**
 * What one route search found: its itineraries (null when the planner sent no plan) and, when the
 * planner sends it, the bus-on-demand lines at the two ends.
 */
class PlannedRoute(val itineraries: List<PlanItinararyBO>? = null) {
    var busOnDemandMetadata: BusOnDemandMetadataBO? = null
}
