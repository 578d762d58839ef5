package app.transportinfo

import android.content.Context
import androidx.lifecycle.w_2
import app.catalog2.SuperproductDetails
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import itinerary.ItineraryModel

/**
 * Screen state for the come-and-go view. Call loadMetroAirport and let it succeed before
 * getMetroStation.
 */
interface ComeGoContract : UiStateProvider {
    val failureLiveData: w_2<Boolean>
    val productsLiveData : w_2<SuperproductDetails?>
    val stationNamesLiveData: w_2<List<String>>
    val stationLabelLiveData: w_2<String>
    val errorMessageLiveData: w_2<String>
    fun setUserLocation(context: Context, latitude: Double, longitude: Double)
   /**
    * Valid only after a successful station load.
    */
   fun getMetroStation(index: Int): MetroStationBO
   fun loadMetroAirport()
    val defaultLocation: ItineraryModel
    fun loadTravelCardProduct()
}
