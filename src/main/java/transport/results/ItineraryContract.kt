/*
 * Contract for an itinerary results screen: it exposes the selected itinerary index as mutable
 * LiveData and accepts itineraries to display.
 */
package transport.results

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO

interface ItineraryContract : UiStateProvider {

    fun getSelectedItineraryIndex(): MutableLiveData<Int>

    fun showItineraries(itineraries: List<PlanItinararyVO>, context: Context)

}
