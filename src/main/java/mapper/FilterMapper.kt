/*
 * Converts the planner search filter from its DTO form into PlannerSearchFilterBO, translating
 * every enum value through one of the when expressions below. Those expressions have no else
 * branch and cover every constant. Adding a constant to BannedNetwork, BannedOperator or
 * OptimizationMode therefore fails compilation until it is mapped here.
 */
package mapper

import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO
import model.enums.BannedNetwork
import model.enums.BannedOperator
import model.enums.OptimizationMode

fun BannedNetwork.toBannedNetworks() = when (this) {
    BannedNetwork.bicing -> BannedNetworksBO.bicing
    BannedNetwork.caldatro -> BannedNetworksBO.caldatro
    BannedNetwork.donkey -> BannedNetworksBO.donkey
    BannedNetwork.cooltra -> BannedNetworksBO.cooltra
    BannedNetwork.bolt -> BannedNetworksBO.bolt
}

/**
 * Names are not carried over one to one here: AMB becomes BUS and TMB becomes METRO, while FGC,
 * TRAM and RODALIES keep their names.
 */
fun BannedOperator.toBannedOperators() = when (this) {
    BannedOperator.AMB -> BannedOperatorsBO.BUS
    BannedOperator.FGC -> BannedOperatorsBO.FGC
    BannedOperator.TMB -> BannedOperatorsBO.METRO
    BannedOperator.TRAM -> BannedOperatorsBO.TRAM
    BannedOperator.RODALIES -> BannedOperatorsBO.RODALIES
}

/**
 * One mapping serves both the transport and the bike mode fields. Nothing here checks which modes
 * belong to which field.
 */
fun OptimizationMode.toOptimizationMode() = when (this) {
    OptimizationMode.BEST_ROUTE -> OptimizationModeBO.BEST_ROUTE
    OptimizationMode.FEWER_TRANSFERS -> OptimizationModeBO.FEWER_TRANSFERS
    OptimizationMode.WALKING_LESS -> OptimizationModeBO.WALKING_LESS
    OptimizationMode.ACCESSIBLE_ROUTE -> OptimizationModeBO.ACCESSIBLE_ROUTE
    OptimizationMode.BIKE_FRIENDLY -> OptimizationModeBO.BIKE_FRIENDLY
    OptimizationMode.BIKE_QUICK -> OptimizationModeBO.BIKE_QUICK
    OptimizationMode.BIKE_FLAT -> OptimizationModeBO.BIKE_FLAT
}

/**
 * Fills a fresh BO with new ArrayLists, so later edits to the result's lists leave the DTO's lists
 * untouched.
 */
fun PlannerSearchFilterDTO.toPlannerSearchFilter() = PlannerSearchFilterBO().also {
    // Keeps the DTO's order, and any duplicate operators stay duplicated.
    it.transportBannedOperators = transportBannedOperators.mapTo(ArrayList()) { operator ->
        operator.toBannedOperators()
    }
    it.transportOptimizationMode = transportOptimizationMode.toOptimizationMode()
    it.bikeBannedNetworks = bikeBannedNetworks.mapTo(ArrayList()) { network ->
        network.toBannedNetworks()
    }
    it.bikeOptimizationMode = bikeOptimizationMode.toOptimizationMode()

}
