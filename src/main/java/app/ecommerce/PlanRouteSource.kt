/*
 * Builds a route-planning request: the banned network and operator enum lists are turned into
 * comma-separated name strings, and every other argument is forwarded unchanged to the api through
 * BaseRepository's execute.
 */
package app.ecommerce

import app.ecommerce.api.ApiResult
import app.model.PlanResponse
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApiV1
import com.melnenex.domain.repositories.config.ConfigDTO
import repository.BaseRepository
import model.enums.BannedNetwork
import model.enums.BannedOperator
import model.enums.OptimizationMode
import model.enums.SearchMode

class PlanRouteSource(
    private val api: IJotmbeApiV1,
    private val config: ConfigDTO
) : BaseRepository() {

    suspend fun fetchPlanRoute(
        from: String,
        to: String,
        date: String?,
        time: String,
        arriveBy: Boolean?,
        numItineraries: Int,
        wheelchair: Boolean?,
        maxWalkDistance: Int,
        searchMode: SearchMode?,
        optimizationMode: OptimizationMode?,
        bannedNetworks: List<BannedNetwork>?,
        bannedOperators: List<BannedOperator>?
    ): ApiResult<PlanResponse> {
        // A null or empty list becomes null, so the filter is left out; otherwise enum names are
        // joined with commas, so two entries named X and Y give "X,Y".
        val networks = bannedNetworks?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.name }
        val operators = bannedOperators?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.name }
        // Arguments keep the order of the method's own parameters, and nullable values such as
        // date, arriveBy or wheelchair go through as null without defaults.
        return execute {
            api.getPlanRouteForModeGroup(
                from,
                to,
                date,
                time,
                arriveBy,
                numItineraries,
                wheelchair,
                maxWalkDistance,
                searchMode,
                optimizationMode,
                networks,
                operators
            )
        }
    }
}
