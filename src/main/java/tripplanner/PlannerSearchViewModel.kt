/*
 * Keeps a working PlannerSearchFilterBO, taken from the gateway at construction, and edits it in
 * place from screen actions. Optimization mode changes go to the gateway at once through
 * setFilter. Banned-operator edits reach it only when applyFilter or a later mode change sends the
 * filter. publishFilters copies the filter and the gateway's stored-filter flag into LiveData for
 * observers.
 */
package tripplanner

import androidx.lifecycle.MutableLiveData
import app.planner3.RoutePlannerGateway
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO

class PlannerSearchViewModel (private val suggestedRoutesUsecase: RoutePlannerGateway) : BaseViewModel(),
    PlannerSearchContract {
    private var filter =  suggestedRoutesUsecase.filter
    private val filterLiveData : MutableLiveData<PlannerSearchFilterBO> = MutableLiveData()
    /**
     * Only stored and returned here; it is never written into the filter.
     */
    private var directOnly: Boolean = false

    private val suggestionsLiveData = MutableLiveData<Boolean>()

    private fun applyFilterChanges() {
        suggestedRoutesUsecase.setFilter(filter)
    }

    override fun setDirectOnly(isDirectOnly: Boolean) {
        this.directOnly = isDirectOnly
    }

    /**
     * The same autoSearch flag sets the gateway's filter-enabled state and is passed along with
     * the filter update.
     */
    override fun applyFilter(autoSearch: Boolean) {
        this.suggestedRoutesUsecase.setFilterEnabled(autoSearch)
        this.suggestedRoutesUsecase.updateFilter(filter, autoSearch)
    }

    override fun isDirectOnly() : Boolean {
        return this.directOnly
    }

    override fun getHasSuggestionsLiveData(): MutableLiveData<Boolean> {
        return suggestionsLiveData
    }

    override fun setBannedOperator(
        isEnabled: Boolean,
        bannedOperator: BannedOperatorsBO
    ) {
        // Removing an operator that is not in the collection leaves it unchanged.
        if(isEnabled) {
            filter.transportBannedOperators.add(bannedOperator)
        } else {
            filter.transportBannedOperators.remove(bannedOperator)
        }
    }

    /**
     * Setting value requires the main thread; call this after edits so observers see the current
     * filter.
     */
    override fun publishFilters() {
        filterLiveData.value = filter
        suggestionsLiveData.value = suggestedRoutesUsecase.hasStoredFilter()
    }

    override fun getFilterLiveData(): MutableLiveData<PlannerSearchFilterBO> {
        return filterLiveData
    }

    override fun setOptimizationMode(optimizationMode: OptimizationModeBO) {
        filter.transportOptimizationMode = optimizationMode
        applyFilterChanges()
    }
}
