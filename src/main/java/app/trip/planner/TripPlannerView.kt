package app.trip.planner

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.RouteDetailsVO

/**
 * Error and loading states are Int LiveData carrying the index of a row that changed.
 */
interface TripPlannerView : UiStateProvider {
    fun getErrorState(): MutableLiveData<Int>

    fun getLoadingState(): MutableLiveData<Int>

    fun getRouteDetails(): MutableLiveData<List<RouteDetailsVO>>

    fun showItinerary(trip: PlanItinararyVO, activity: Context)
}
