package transport.results

import android.content.Context
import androidx.lifecycle.w_2
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO

/**
 * Exposes the selected itinerary index and receives the itineraries to display.
 */
interface ItineraryContract : UiStateProvider {

    fun getSelectedItineraryIndex(): w_2<Int>

    fun showItineraries(itineraries: List<PlanItinararyVO>, context: Context)

}
