/*
 * Holds the selected point of interest and the result of a reverse geocode as LiveData, for
 * screens that share this view model.
 */
package app.map.poi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tripplanner2.TripPlannerConfig
import app.transit.PoiItem
import app.ui.BaseViewModel
import geo.ReverseLookup

class GeocodingViewModel(private val geocoderUseCase: ReverseLookup) : BaseViewModel(),
    PoiViewModel {
    private var poiResult = MutableLiveData<PoiItem?>()
    private val geocodeResult = MutableLiveData<TripPlannerConfig?>()
    override fun getPoi(): MutableLiveData<PoiItem?> {
        return poiResult
    }

    override fun selectPoi(poi: PoiItem) {
        poiResult.value = poi
    }

    override fun getGeocodeResult(): MutableLiveData<TripPlannerConfig?> {
        return geocodeResult
    }

    /**
     * The context is not used; the lookup result is wrapped in an enabled config and published
     * with setValue, which LiveData requires on the main thread.
     */
    override fun geocode(context: Context, lat: Double, lng: Double) {
        val geocoder = geocoderUseCase.reverseGeocode(lat, lng)
        val cfg: TripPlannerConfig = TripPlannerConfig()
        cfg.enabled = true
        cfg.geocoder = geocoder
        geocodeResult.setValue(cfg)
    }
}
