package app.planner3

import app.config3.Result
import app.planner3.model.PlannedRoute
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO

/**
 * Provides route planning and manages the search filter used to refine the results.
 */
interface RoutePlannerGateway {
    /**
     * The current search filter.
     */
    val filter: PlannerSearchFilterBO

    /**
     * @return `true` if the search filter is persisted when it is updated, `false` otherwise
     */
    fun hasStoredFilter(): Boolean
    /**
     * Sets the enabled flag of the search filter. The implementation passes it straight to the
     * planner repository and keeps no copy of its own, so the flag is read back from there rather
     * than from this gateway.
     */
    fun setFilterEnabled(enabled: Boolean)

    /**
     * Executes a route search with the given transit preferences.
     * @param origin Starting location
     * @param destination Ending location
     * @param date Travel date
     * @param time Travel time
     * @param arriveBy `true` for arrival-by-time, `false` for departure-at-time
     * @param maxWalkDistance Maximum walking distance
     * @param wheelchairAccessible Prioritize wheelchair-accessible routes
     * @param maxTransfers Maximum allowed transit transfers
     * @param modeGroup Preferred transportation modes, or null
     * @param optimizationMode Optimization criteria, or null
     * @param bannedNetworks Transit networks to exclude, or null
     * @param bannedOperators Operators to exclude, or null
     * @return [Result.Success] containing planned routes or [Result.GenericError] on failure
     */
    suspend fun getPlanRouteForModeGroup(
        origin: String,
        destination: String,
        date: String,
        time: String,
        arriveBy: Boolean,
        maxWalkDistance: Int,
        wheelchairAccessible: Boolean,
        maxTransfers: Int,
        modeGroup: ModeGroupBO?,
        optimizationMode: OptimizationModeBO?,
        bannedNetworks: List<BannedNetworksBO>?,
        bannedOperators: List<BannedOperatorsBO>?
    ): Result<PlannedRoute>

    /**
     * Sets the search filters to apply with future search requests.
     * @param filter New filter configuration.
     */
    fun setFilter(filter: PlannerSearchFilterBO)

    /**
     * Updates the filter configuration and applies changes to storage.
     * @param filter New filter configuration to persist.
     */
    fun updateFilter(filter: PlannerSearchFilterBO, isSearchEnabled: Boolean)

    /**
     * Resets all filters to their default empty configuration.
     */
    fun resetFilter()
}
