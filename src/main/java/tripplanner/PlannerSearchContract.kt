/*
 * Declares the operations a trip planner search screen uses to edit route filters and apply them,
 * and to observe the current filter and whether suggestions exist, on top of UiStateProvider.
 */
package tripplanner

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO

interface PlannerSearchContract: UiStateProvider {
    fun setDirectOnly(isDirectOnly: Boolean)
    fun applyFilter(autoSearch: Boolean)
    fun isDirectOnly() : Boolean
    fun getHasSuggestionsLiveData() : MutableLiveData<Boolean>
    fun setBannedOperator(isEnabled: Boolean, bannedOperator: BannedOperatorsBO)
    /**
     * Pushes the current filter and suggestion flag into the two LiveData getters.
     */
    fun publishFilters()
    fun getFilterLiveData() : MutableLiveData<PlannerSearchFilterBO>
    fun setOptimizationMode(optimizationMode: OptimizationModeBO)
}
