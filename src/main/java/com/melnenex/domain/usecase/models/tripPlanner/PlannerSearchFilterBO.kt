/*
 * Holds mutable planner search settings, defaulting to best-route transit and quick bike
 * optimization, with separate empty ban lists for transit operators and bike networks.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PlannerSearchFilterBO : Serializable {
    var transportOptimizationMode: OptimizationModeBO = OptimizationModeBO.BEST_ROUTE
    var transportBannedOperators: ArrayList<BannedOperatorsBO> = ArrayList()
    var bikeOptimizationMode: OptimizationModeBO = OptimizationModeBO.BIKE_QUICK
    var bikeBannedNetworks: ArrayList<BannedNetworksBO> = ArrayList()
}
