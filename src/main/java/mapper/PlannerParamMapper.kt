/*
 * Converts the trip planner's business-object options into the enums and the filter DTO that the
 * planner service and the stored filter use. Each enum converter maps its input value by value
 * with a `when` expression over the enum. toPlannerSearchFilterDTO then combines the operator,
 * network and optimization converters into one filter object. No function keeps state, so they can
 * be called in any order and from any thread.
 */
package mapper

import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO
import model.enums.BannedNetwork
import model.enums.BannedOperator
import model.enums.OptimizationMode
import model.enums.SearchMode

/**
 * The planner's search options as the planner service and the stored filter take them: the
 * inverse of the mappings in FilterMapper (BUS is the AMB operator and METRO the TMB one).
 */
object PlannerParamMapper {
    /**
     * Values with the same name map one to one. As a `when` expression over an enum, it must cover
     * every ModeGroupBO value, so adding a value to ModeGroupBO stops the build until the new
     * value is mapped here.
     */
    fun toSearchMode(modeGroup: ModeGroupBO): SearchMode = when (modeGroup) {
        ModeGroupBO.TRANSIT_MIXED -> SearchMode.TRANSIT_MIXED
        ModeGroupBO.MIXED_RENTAL_BIKES -> SearchMode.MIXED_RENTAL_BIKES
        ModeGroupBO.ONLY_RENTAL_BIKES -> SearchMode.ONLY_RENTAL_BIKES
        ModeGroupBO.ONLY_BIKES -> SearchMode.ONLY_BIKES
        ModeGroupBO.ONLY_WALK -> SearchMode.ONLY_WALK
    }

    /**
     * Both the transport mode and the bike mode go through this converter, and nothing checks
     * which group a value belongs to. For example, BIKE_QUICK passed as the transport mode comes
     * out as OptimizationMode.BIKE_QUICK.
     */
    fun toOptimizationMode(mode: OptimizationModeBO): OptimizationMode = when (mode) {
        OptimizationModeBO.BEST_ROUTE -> OptimizationMode.BEST_ROUTE
        OptimizationModeBO.FEWER_TRANSFERS -> OptimizationMode.FEWER_TRANSFERS
        OptimizationModeBO.WALKING_LESS -> OptimizationMode.WALKING_LESS
        OptimizationModeBO.ACCESSIBLE_ROUTE -> OptimizationMode.ACCESSIBLE_ROUTE
        OptimizationModeBO.BIKE_FRIENDLY -> OptimizationMode.BIKE_FRIENDLY
        OptimizationModeBO.BIKE_QUICK -> OptimizationMode.BIKE_QUICK
        OptimizationModeBO.BIKE_FLAT -> OptimizationMode.BIKE_FLAT
    }

    fun toBannedNetwork(network: BannedNetworksBO): BannedNetwork = when (network) {
        BannedNetworksBO.bicing -> BannedNetwork.bicing
        BannedNetworksBO.caldatro -> BannedNetwork.caldatro
        BannedNetworksBO.donkey -> BannedNetwork.donkey
        BannedNetworksBO.cooltra -> BannedNetwork.cooltra
        BannedNetworksBO.bolt -> BannedNetwork.bolt
    }

    /**
     * FGC, TRAM and RODALIES keep their names. The other two are the only values whose target name
     * differs.
     */
    fun toBannedOperator(operator: BannedOperatorsBO): BannedOperator = when (operator) {
        BannedOperatorsBO.BUS -> BannedOperator.AMB
        BannedOperatorsBO.FGC -> BannedOperator.FGC
        BannedOperatorsBO.METRO -> BannedOperator.TMB
        BannedOperatorsBO.TRAM -> BannedOperator.TRAM
        BannedOperatorsBO.RODALIES -> BannedOperator.RODALIES
    }

    /**
     * Returns a new DTO filled through `also`. Each ban collection is mapped in its own order into
     * a new ArrayList, and duplicates are kept. An empty collection gives an empty list rather
     * than null. For example, operators [METRO, BUS] become [TMB, AMB].
     */
    fun toPlannerSearchFilterDTO(filter: PlannerSearchFilterBO) = PlannerSearchFilterDTO().also {
        it.transportBannedOperators = filter.transportBannedOperators.mapTo(ArrayList()) { operator ->
            toBannedOperator(operator)
        }
        it.transportOptimizationMode = toOptimizationMode(filter.transportOptimizationMode)
        it.bikeBannedNetworks = filter.bikeBannedNetworks.mapTo(ArrayList()) { network ->
            toBannedNetwork(network)
        }
        // The bike mode uses the same table as the transport mode on the line above, so a change
        // to toOptimizationMode affects both fields.
        it.bikeOptimizationMode = toOptimizationMode(filter.bikeOptimizationMode)
    }
}
