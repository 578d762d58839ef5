/*
 * Keeps the planner's saved search filter and its must-save flag in SecurePrefs under two separate
 * keys, and forwards route searches to the plan-route source. The filter is stored with putObject
 * and read back with getSerializedValue, then parsed by Gson into PlannerSearchFilterDTO. The flag
 * and the filter are independent: setting the flag never stores a filter, and a reset never clears
 * the flag.
 */
package app.bus

import app.ecommerce.JotmbeApiImpl
import app.ecommerce.PlanRouteSource
import app.ecommerce.api.ApiResult
import app.model.PlanResponse
import app.payment.port.PlannerRepository
import app.prefs.SecurePrefs
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO
import model.enums.BannedNetwork
import model.enums.BannedOperator
import model.enums.OptimizationMode
import model.enums.SearchMode

/**
 * PlannerFilterRepository - planner filter and route search repository
 * Handles:
 * - Route planning
 * - Search filter management
 */
class PlannerFilterRepository(
    private val jotmbeApi: JotmbeApiImpl,
    private val jotmbeApiV1: PlanRouteSource,
    private val sp: SecurePrefs,
    private val gson: Gson,
) : PlannerRepository {

    // ========== Filter Management ==========

    override fun isSaveFilterEnabled(): Boolean {
        // Reads the same key that setSaveFilterEnabled writes. It is false when the key was never
        // set.
        val mustSaveFilter = sp.getBooleanDefaultFalse("planner_filter_preferences_must_save_filter")
        return mustSaveFilter
    }

    override fun getSearchFilter(): PlannerSearchFilterDTO? {
        val json = sp.getSerializedValue("planner_filter_preferences")
        // Missing or empty stored text yields null, and so does any parse failure, because every
        // exception from Gson is caught. Callers cannot tell a corrupt filter from no filter.
        return if (json.isNullOrEmpty()) null
        else try {
            gson.fromJson(json, PlannerSearchFilterDTO::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun setSaveFilterEnabled(enabled: Boolean) {
        sp.putBoolean("planner_filter_preferences_must_save_filter", enabled)
    }

    /**
     * Overwrites any stored filter. It does not check isSaveFilterEnabled, so callers decide
     * whether to save.
     */
    override fun setSearchFilter(filterOptions: PlannerSearchFilterDTO) {
        sp.putObject("planner_filter_preferences", filterOptions)
    }

    override fun resetSearchFilter() {
        // Removes only the stored filter. The must-save flag read by isSaveFilterEnabled is kept.
        sp.remove("planner_filter_preferences")
    }

    // ========== Planner Search ==========

    override suspend fun searchPlanner(
        from: String,
        to: String,
        searchType: String?,
        dateTime: String,
        isArrival: Boolean?,
        maxTransfers: Int,
        wheelchair: Boolean?,
        maxWalking: Int,
        filterRoute: SearchMode?,
        routePreference: OptimizationMode?,
        filterCoveredRoutes: List<BannedNetwork>,
        filterCompanies: List<BannedOperator>
    ): ApiResult<PlanResponse> {
        // All twelve arguments go to fetchPlanRoute in declaration order, and the result is
        // returned without unwrapping.
        return jotmbeApiV1.fetchPlanRoute(from, to, searchType, dateTime, isArrival, maxTransfers, wheelchair, maxWalking, filterRoute, routePreference, filterCoveredRoutes, filterCompanies)
    }
}
