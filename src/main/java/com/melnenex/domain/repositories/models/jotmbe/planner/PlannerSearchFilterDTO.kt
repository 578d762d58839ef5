/*
 * Holds the planner's search preferences as mutable fields: a banned list and an optimization mode
 * for public transport, and the same pair for bike.
 */
package com.melnenex.domain.repositories.models.jotmbe.planner

import androidx.annotation.Keep
import model.enums.BannedNetwork
import model.enums.BannedOperator
import model.enums.OptimizationMode

@Keep
class PlannerSearchFilterDTO {
    /**
     * Starts empty, so a new instance bans no operator.
     */
    var transportBannedOperators: ArrayList<BannedOperator> = arrayListOf()
    var transportOptimizationMode: OptimizationMode = OptimizationMode.BEST_ROUTE
    var bikeBannedNetworks: ArrayList<BannedNetwork> = arrayListOf()
    var bikeOptimizationMode: OptimizationMode = OptimizationMode.BIKE_QUICK
}
