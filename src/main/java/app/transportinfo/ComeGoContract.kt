/*
 * Defines what the come-and-go screen's view model exposes: LiveData for stations, a station
 * label, products and errors, plus calls that start loading or record a location.
 */
package app.transportinfo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.catalog2.SuperproductDetails
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import itinerary.ItineraryModel

interface ComeGoContract : UiStateProvider {
    val failureLiveData: MutableLiveData<Boolean>
    val productsLiveData : MutableLiveData<SuperproductDetails?>
    val stationNamesLiveData: MutableLiveData<List<String>>
    val stationLabelLiveData: MutableLiveData<String>
    val errorMessageLiveData: MutableLiveData<String>
    fun setUserLocation(context: Context, latitude: Double, longitude: Double)
   /**
    * The index is a position in the list posted to stationNamesLiveData.
    */
   fun getMetroStation(index: Int): MetroStationBO
   fun loadMetroAirport()
    val defaultLocation: ItineraryModel?
    fun loadTravelCardProduct()
}
