package app.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import subscription.DetailSubscription
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO
import itinerary.ItineraryModel
import itinerary.PlaceItem
import mobile.noresidents.tmb.cat.ui.search.main.SearchGrupVO
import mobile.noresidents.tmb.cat.ui.search.main.SearchModeVO

/**
 * Screens observe state through the LiveData getters and change it through the search, select,
 * set and load calls.
 */
interface SearchViewModel : UiStateProvider {
    val isSearchFinished: LiveData<Boolean>
    val noResults: LiveData<Boolean>
    /** The screen sets it back to null once it has applied the mode again. */
    val refreshSearchMode: MutableLiveData<Boolean?>

    fun search(query: String, context: Context)
    fun selectPlace(place: ItineraryModel)
    fun selectPrediction(prediction: PlaceItem)

    fun setSearchMode(searchMode: SearchModeVO)

    val selectedPlace: LiveData<ItineraryModel>
    val searchGroups: LiveData<List<SearchGrupVO>>
    val predictions: LiveData<List<PlaceItem>>
    val recentSearches: LiveData<List<ItineraryModel>>
    val placesOrder: LiveData<List<PlacesOrderBO>>
    val navigationEvent: LiveData<DetailSubscription>

    fun loadRecentSearches()
    /**
     * Conversions return synchronously and take Context per call rather than the view model
     * holding one.
     */
    fun toPlaceFromLocation(context: Context, latitude: Double, longitude: Double): ItineraryModel?
    fun toPlace(context: Context, poi: NearbyPoiBO): ItineraryModel
}
