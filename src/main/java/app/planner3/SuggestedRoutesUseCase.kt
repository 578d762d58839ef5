package app.planner3

import app.config3.ErrorType
import app.config3.Result
import app.ecommerce.api.ApiResult
import app.payment.port.BusTransitRepository
import app.payment.port.CodecRepository
import app.payment.port.MetroRepository
import app.payment.port.PlannerRepository
import app.payment.port.TransitRepository
import app.planner3.model.PlannedRoute
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO.Bike
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO.Bus
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO.Subway
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO.Tram
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO
import mapper.PlannerParamMapper
import mapper.toBusOnDemandInfo
import mapper.toPlannerSearchFilter

/**
 * Implements route planning through the planner repository.
 *
 * This use case runs route searches, fills in the transport colors of the resulting
 * legs, and manages the search filter together with its stored copy.
 *
 * @property plannerRepository Repository handling route searches and the stored filter
 * @property transitBusRepository Repository providing bus line colors
 * @property transitMetroRepository Repository providing metro line colors
 * @property transitBikeRepository Repository providing bike network colors
 * @property transitLinesRepository Repository providing tram line colors
 */
class SuggestedRoutesUseCase(
    private val plannerRepository: PlannerRepository,
    private val transitBusRepository: TransitRepository,
    private val transitMetroRepository: MetroRepository,
    private val transitBikeRepository: CodecRepository,
    private val transitLinesRepository: BusTransitRepository,
) : RoutePlannerGateway {

    /**
     * In-memory filter that starts empty. Each read of filter replaces it with the stored filter
     * whenever one exists and converts, so on the next read the stored copy wins over setFilter
     * and resetFilter.
     */
    private var currentFilter: PlannerSearchFilterBO = PlannerSearchFilterBO()

    /**
     * Current search filters.
     * Getter takes the stored filter from the repository when available.
     */
    override val filter: PlannerSearchFilterBO
        get() {
            // Get a PlannerSearchFilterDTO object from the repository (if any)...
            plannerRepository.getSearchFilter()?.also {
                // Has it been successfully converted to a PlannerSearchFilterBO object?
                it.toPlannerSearchFilter()?.also {
                    // If so, keep this object as the current filter.
                    currentFilter = it
                }
            }
            // Return the current filter (a new empty filter until one is set).
            return currentFilter
        }

    /**
     * Removes only the stored copy; currentFilter is left as it is.
     */
    private fun clearRepositoryCache() {
        plannerRepository.resetSearchFilter()
    }

    /**
     * Fills in the route and text colors of the itinerary legs.
     * Metro, bus and bike legs get colors only when one is missing; tram legs always get them.
     *
     * @param data PlannedRoute with the itinerary data from the search
     * @return the same PlannedRoute with the leg colors set
     */
    private suspend fun setTransportColors(data: PlannedRoute): PlannedRoute {
        // Legs are changed in place, so the returned object is the one passed in. Null itineraries
        // leave data untouched.
        data.itineraries?.forEach { itinerary ->
            itinerary.legs.forEach { leg ->
                // Fill in missing colors
                if (leg.routeColor.isNullOrEmpty() || leg.routeTextColor.isNullOrEmpty()) {
                    // For metro/bus/bike modes
                    if (leg.legMode() != Tram) {
                        // If either color is missing, both are overwritten, even the one that was
                        // already set.
                        when (leg.legMode()) {
                            Subway -> {
                                // Without a short name, a metro leg keeps its current colors,
                                // including the missing one.
                                leg.routeShortName?.let { routeShortName ->
                                    leg.routeColor =
                                        transitMetroRepository.getMetroLineColorCode(routeShortName)
                                    leg.routeTextColor =
                                        transitMetroRepository.getMetroLineTextColorCode(routeShortName)
                                }
                            }

                            Bus -> {
                                // Without a short name, a bus leg keeps its colors. toString()
                                // throws on a null lookup (a color missing from the remote
                                // config).
                                leg.routeShortName?.let { routeShortName ->
                                    leg.routeColor =
                                        transitBusRepository.getBusLineColorCode(routeShortName)
                                            .toString()
                                    leg.routeTextColor =
                                        transitBusRepository.getBusLineTextColorCode(routeShortName)
                                            .toString()
                                }
                            }

                            // Bike legs are keyed by network name, so no short name is needed.
                            Bike -> {
                                leg.routeColor =
                                    transitBikeRepository.getBikeColor(leg.getNetwork().name)
                                leg.routeTextColor =
                                    transitBikeRepository.getBikeTextColor(leg.getNetwork().name)
                            }

                            else -> {}
                        }
                    }


                }
                // Tram legs always take their colors from the lines repository
                if (leg.legMode() == Tram) {
                    // This runs after the block above, so tram colors are always replaced, even
                    // when both were already set.
                    leg.routeColor =
                        transitLinesRepository.getLineColorCode(leg.routeCode)
                    leg.routeTextColor =
                        transitLinesRepository.getLineTextColorCode(leg.routeCode)
                }
            }
        }
        return data
    }

    /**
     * @return True if the filter is persisted when it is updated, false otherwise
     */
    override fun hasStoredFilter() = plannerRepository.isSaveFilterEnabled()

    /**
     * Passes the enabled flag to the planner repository.
     * @param enabled True to enable, false to disable
     */
    override fun setFilterEnabled(enabled: Boolean) {
        // Only the repository flag changes here; currentFilter and the stored filter stay as they
        // are.
        plannerRepository.setSaveFilterEnabled(enabled)
    }

    /**
     * Executes a route search through the planner repository.
     * Converts response data to internal models and fills in the transport colors.
     *
     * @return Result of (PlannedRoute) or GenericError on failure
     */
    override suspend fun getPlanRouteForModeGroup(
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
    ): Result<PlannedRoute> =
        // Execute route search through the planner repository and convert result
        when (val result = plannerRepository.searchPlanner(
            origin,
            destination,
            date,
            time,
            arriveBy,
            maxWalkDistance,
            wheelchairAccessible,
            maxTransfers,
            modeGroup?.let { PlannerParamMapper.toSearchMode(it) },
            optimizationMode?.let { PlannerParamMapper.toOptimizationMode(it) },
            bannedNetworks?.map { PlannerParamMapper.toBannedNetwork(it) }.orEmpty(),
            bannedOperators?.map { PlannerParamMapper.toBannedOperator(it) }.orEmpty()
        )) {
            is ApiResult.ApiResultSuccess -> {
                // Convert remote DTO to internal model and fill in the transport colors
                Result.Success(setTransportColors(result.data?.toBusOnDemandInfo() ?: PlannedRoute()))
            }

            is ApiResult.ApiResultHttpError -> {
                // Map the error code to an error type
                Result.GenericError(code = ErrorType.fromCode(code = result.code))
            }

            else -> Result.GenericError()
        }

    /**
     * Stores a new filter configuration in local memory.
     */
    override fun setFilter(filter: PlannerSearchFilterBO) {
        // Set the filter parameters in the local field, without any backup or persistence
        currentFilter = filter
    }

    /**
     * Stores the filter locally and, when saving is enabled in the repository, persists it there.
     * Removes the stored filter otherwise.
     */
    override fun updateFilter(filter: PlannerSearchFilterBO, isSearchEnabled: Boolean) {
        // The filter is always kept in memory. Only the stored copy depends on isSaveFilterEnabled:
        // it is saved when that is true and removed when it is false.
        currentFilter = filter
        // Is saving of the filter enabled?
        if (plannerRepository.isSaveFilterEnabled()) {
            // yes, "in use"
            plannerRepository.setSearchFilter(PlannerParamMapper.toPlannerSearchFilterDTO(filter))
        } else {
            // no, "not in use", so clear the stored filter...
            clearRepositoryCache()
        }
    }

    /**
     * Reverts to empty filter configuration.
     * Does not automatically clear stored filter preferences.
     */
    override fun resetFilter() {
        // Only the in-memory filter is reset. If a stored filter exists and converts, the next
        // read of filter brings it back.
        currentFilter = PlannerSearchFilterBO()
    }
}
