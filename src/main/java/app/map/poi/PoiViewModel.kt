/*
 * Contract between POI screens and their view model: a selectable point of interest and a
 * geocoding result, each exposed as mutable LiveData.
 */
package app.map.poi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tripplanner2.TripPlannerConfig
import app.transit.PoiItem

interface PoiViewModel {
    fun geocode(context: Context, lat: Double, lng: Double)

    fun getGeocodeResult(): MutableLiveData<TripPlannerConfig?>

    fun getPoi(): MutableLiveData<PoiItem?>

    fun selectPoi(poi: PoiItem)
}
