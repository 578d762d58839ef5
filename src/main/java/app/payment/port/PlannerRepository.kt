/*
 * Runs a trip planner search and keeps a planner search filter together with a flag for saving it.
 * The search result is nullable twice over: the ApiResult itself and the PlanResponse inside it.
 */
package app.payment.port

import app.model.PlanResponse
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO
import model.enums.BannedNetwork
import model.enums.BannedOperator
import model.enums.OptimizationMode
import model.enums.SearchMode
import app.ecommerce.api.ApiResult

interface PlannerRepository {

    /**
     * The departure name may be null but the id is required; banned networks and operators are
     * non-null lists.
     */
    suspend fun searchPlanner(dateRequest: String, departHour: String, departPlacename: String?, departPlaceid: String, wheelchair: Boolean?, walkMax: Int, onlyWheelchairStops: Boolean?, itinerariesMax: Int, searchMode: SearchMode?, optimizationMode: OptimizationMode?, bannedNetworks: List<BannedNetwork>, bannedOperators: List<BannedOperator>): ApiResult<PlanResponse?>?

    fun getSearchFilter(): PlannerSearchFilterDTO?
    fun setSearchFilter(filter: PlannerSearchFilterDTO)
    fun resetSearchFilter()

    fun isSaveFilterEnabled(): Boolean
    fun setSaveFilterEnabled(enabled: Boolean)
}
