/*
 * Exposes place state to the UI as LiveData. selectLocation reverse-geocodes coordinates into
 * selectedPlace synchronously, between showLoading and hideLoading. loadSavedPlaces fetches saved
 * places on dispatcher inside viewModelScope, then publishes them to savedPlaces.
 */
package app.places.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.places2.PlacesUseCase
import app.ui.BaseViewModel
import geo.ReverseLookup
import itinerary.ItineraryModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlacesPresenter(private val placesUseCase: PlacesUseCase, private val geocoderUseCase: ReverseLookup) : BaseViewModel(), PlacesView {
    override val selectedPlace = MutableLiveData<ItineraryModel>()
    /**
     * Replaced wholesale on each load; it is never appended to.
     */
    private var savedPlaceList = ArrayList<ItineraryModel>()
    override val savedPlaces = MutableLiveData<ArrayList<ItineraryModel>>()

    override fun selectLocation(lat: Double, lng: Double) {
        showLoading()
        selectedPlace.value = geocoderUseCase.reverseGeocode(lat,lng)
        hideLoading()
    }

    override fun loadSavedPlaces() {
        viewModelScope.launch {
            savedPlaceList = withContext(dispatcher) {
                // The list returned at runtime must be an ArrayList, or this cast throws and the
                // coroutine fails.
                placesUseCase.getSavedPlaces() as ArrayList<ItineraryModel>
            }
            // Runs after withContext resumes on viewModelScope's main context, where setting value
            // is allowed.
            savedPlaces.value = savedPlaceList
        }
    }

}
