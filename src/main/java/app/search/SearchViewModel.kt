package app.search

import android.content.Context
import androidx.lifecycle.LiveData
import app.ui.UiStateProvider
import subscription.DetailSubscription
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO
import itinerary.ItineraryModel
import itinerary.PlaceItem
import mobile.noresidents.tmb.cat.ui.search.main.SearchGrupVO
import mobile.noresidents.tmb.cat.ui.search.main.SearchModeVO

/**
 * Screens observe state through the LiveData getters and change it through the select, set and
 * clear calls.
 */
interface SearchViewModel : UiStateProvider {
    val loading: LiveData<Boolean>
    val isLocationAvailable: LiveData<Boolean>

    fun openPlace(placeId: String, context: Context)
    fun selectPlace(place: ItineraryModel)
    fun selectPrediction(prediction: PlaceItem)

    fun setSearchMode(searchMode: SearchModeVO)

    fun getSelectedPlace(): LiveData<ItineraryModel>
    fun getSearchGroups(): LiveData<List<SearchGrupVO>>
    fun getPredictions(): LiveData<List<PlaceItem>>
    fun getRecentSearches(): LiveData<List<ItineraryModel>>
    fun getPlacesOrder(): LiveData<List<PlacesOrderBO>>
    fun getNavigationEvent(): LiveData<DetailSubscription>

    fun clearSearch()
    /**
     * Conversions return synchronously and take Context per call rather than the view model
     * holding one.
     */
    fun toPlaceFromLocation(context: Context, lat: Double, lng: Double): ItineraryModel
    fun toPlace(context: Context, poi: NearbyPoiBO): ItineraryModel
}
