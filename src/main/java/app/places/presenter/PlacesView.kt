/*
 * Contract a places screen observes: two LiveData streams plus the two actions that fill them.
 */
package app.places.presenter

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import itinerary.ItineraryModel

interface PlacesView: UiStateProvider {
    val savedPlaces: MutableLiveData<ArrayList<ItineraryModel>>
    val selectedPlace: MutableLiveData<ItineraryModel>
    fun selectLocation(lat: Double, lng: Double)
    fun loadSavedPlaces()
}
