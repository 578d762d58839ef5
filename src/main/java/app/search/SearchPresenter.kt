/*
 * Runs place searches for a search screen and publishes their results and state through LiveData.
 * search starts a stop search and a nearby POI search at the same time on the Default dispatcher.
 * It then awaits them one after the other on viewModelScope, adding up result counts and lowering
 * the call counter on failure, and finally sets the no-results flag, the error, the loading state
 * and the finished flag. The other methods load recent searches, resolve a prediction or a POI
 * into an ItineraryModel, and store the selected itinerary in the data source. The search mode
 * decides which sources run and what they search for.
 */
package app.search

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.nearby.NearbyUseCase
import app.nearby.mapping.NearbyPoiMapper
import app.planner3.TransportDataSource
import app.gallevia.TransportInfoApi
import app.ui.BaseViewModel
import subscription.DetailSubscription
import geo.ReverseLookup
import itinerary.ItineraryModel
import itinerary.PlaceItem
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.ui.search.main.SearchGrupVO
import mobile.noresidents.tmb.cat.ui.search.main.SearchModeVO

internal class SearchPresenter(
    private val tripPlannerSearchUseCase: TransportDataSource,
    private val geocoderUseCase: ReverseLookup,
    private val nearbyUsecase: NearbyUseCase,
    private val linesUseCase: TransportInfoApi
) : BaseViewModel(), SearchViewModel {

    override val predictions: MutableLiveData<List<PlaceItem>> = MutableLiveData()
    override val recentSearches: MutableLiveData<List<ItineraryModel>> = MutableLiveData()
    override val searchGroups: MutableLiveData<List<SearchGrupVO>> = MutableLiveData()
    override val noResults: MutableLiveData<Boolean> = MutableLiveData()            // true if the last search returned no results
    override val selectedPlace: MutableLiveData<ItineraryModel> = MutableLiveData()
    override val placesOrder: MutableLiveData<List<PlacesOrderBO>> = MutableLiveData()

    override val navigationEvent: MutableLiveData<DetailSubscription>  = MutableLiveData()
    override val refreshSearchMode: MutableLiveData<Boolean?> = MutableLiveData()

    override fun search(query: String, context: Context) {
        // Both flags are reset before any source answers, so observers do not keep the previous
        // search's state.
        searchFinished.value = false
        noResults.value = false

        // Each of the running sources lowers this on failure. A skipped place search is not counted,
        // so with query "abc" a failed nearby search leaves 0 and an error is shown.
        calls = if (searchMode.isPlaceSearchMode() && query.length >= MIN_QUERY_LENGTH) 2 else 1
        showLoading()

        resultCount = 0

        // The stop search runs only in place-search mode with at least MIN_QUERY_LENGTH
        // characters: "abcd" runs it, "abc" does not. This is the same condition that sets calls.
        val googlePlaceCall: Deferred<Result<List<PlaceItem>>?>? = if (searchMode.isPlaceSearchMode() && query.length >= MIN_QUERY_LENGTH) {
            viewModelScope.async(Dispatchers.Default) { tripPlannerSearchUseCase.searchStops(query) }
        } else null


        // async starts at once, so both sources run in parallel and the awaits below only collect
        // their results.
        val nearbyCall = viewModelScope.async(Dispatchers.Default) {
            nearbyUsecase.searchNearbyPois(query, searchMode.getElements(), searchMode.getTransitNamespaces())
        }


        viewModelScope.launch {
            // A null result here is neither counted nor treated as a failure.
            googlePlaceCall?.await()?.let {
                when (it) {
                    is Result.Success -> {
                        resultCount += it.data.size
                        predictions.value = it.data
                    }
                    else -> calls--
                }
            }

            nearbyCall.await().let {
                println("Búsqueda finalizada")
                when (it) {
                    is Result.Success -> {
                        resultCount += it.data.size
                        // The groups are built for the screen of the mode that is active when the
                        // result arrives.
                        searchGroups.value = it.data.buildSearchGroups(context, searchMode.searchScreen)
                    }
                    else -> calls--
                }
            }

            // True when every source that succeeded returned an empty list, or when none
            // succeeded, e.g. 0 stops plus 0 POIs.
            noResults.value = resultCount == 0

            // handle errors
            if (calls == 0)
                // With two sources, one failure leaves calls at 1 and shows no error; two failures
                // leave 0.
                showError()

            hideLoading()
            // This same LiveData is exposed as isSearchFinished.
            searchFinished.value = true
        }
    }

    override fun selectPrediction(prediction: PlaceItem) {
        viewModelScope.launch {
            showLoading()

            // planItinerary runs on this dispatcher, and loading is hidden before the outcome is
            // handled.
            val googlePlaceSubscription = withContext(dispatcher) {
                tripPlannerSearchUseCase.planItinerary(prediction)
            }

            hideLoading()

            when (googlePlaceSubscription) {
                is Result.Success -> {
                    // The itinerary is published for observers and also stored as the selected one
                    // in the data source.
                    selectedPlace.value = googlePlaceSubscription.data
                    tripPlannerSearchUseCase.setSelectedItinerary(googlePlaceSubscription.data)
                }
                else -> showError()
            }
        }
    }

    override fun loadRecentSearches() {
        // A null list of orders becomes an empty list, so observers always get a list.
        placesOrder.value = tripPlannerSearchUseCase.getPlacesOrders() ?: ArrayList()
        recentSearches.value = tripPlannerSearchUseCase.getPlanItineraries()
    }

    override fun selectPlace(place: ItineraryModel) {
        tripPlannerSearchUseCase.setSelectedItinerary(place)
    }

    override fun toPlaceFromLocation(context: Context, latitude: Double, longitude: Double): ItineraryModel? =
        geocoderUseCase.reverseGeocode(latitude, longitude)

    override fun toPlace(context: Context, poi: NearbyPoiBO): ItineraryModel {
        // Only POIs without an address are reverse geocoded. The result is written back into the
        // passed object, and a failed lookup leaves "".
        if(poi.address.isEmpty()) {
            val place = geocoderUseCase.reverseGeocode(poi.latitude, poi.longitude)
            poi.address = place?.address ?: ""
        }
        return NearbyPoiMapper.toMapPoint(poi)
    }

    override val isSearchFinished: MutableLiveData<Boolean>
        get() = searchFinished

    // false while a search is running, true once it has finished
    private val searchFinished: MutableLiveData<Boolean> = MutableLiveData()

    private val MIN_QUERY_LENGTH = 4

    /**
     * Read each time search runs, so a new mode from setSearchMode applies to the next search.
     */
    private var searchMode: SearchModeVO = defaultSearchMode

    override fun setSearchMode(mode: SearchModeVO) {
        this.searchMode = mode
    }

    /**
     * Sum of the item counts from the sources that succeeded in the current search.
     */
    private var resultCount = 0

    // calls of the current search that have not failed; an error is shown when none is left
    private var calls = 2

}
