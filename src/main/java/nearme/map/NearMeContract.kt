package nearme.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import map.MapMarker
import state.ViewState
import app.transit.PoiItem
import app.ui.UiStateProvider

interface NearMeContract : UiStateProvider {
    fun getSettings(): MapMarker
    fun getPois(): LiveData<List<PoiItem>>
    /**
     * Mixed row types: the list screen gives POI rows one of two grid columns and any other row
     * the full width.
     */
    fun getItems(): LiveData<List<Any>>
    fun getViewState(): LiveData<ViewState>
    fun getItemCount(): LiveData<Int>
    fun setPois(pois: List<GalleViaInfoPoiCategoryBO>)
    fun getTitle(): String
    fun getLocationName(): String
    fun getCategories(): List<GalleViaInfoPoiCategoryBO>
    fun getCountLiveData(): LiveData<Int>
    fun setCategorySelected(isSelected: Boolean, category: GalleViaInfoPoiCategoryBO)
    fun refresh()
    fun isLocationEnabled(): Boolean
    fun onLocationReady(location: Location)
    /**
     * Null until a location is known; the list then fills without passing a location to the
     * adapter.
     */
    fun getLastLocation(): Location?
    fun setLocation(location: Location)
    fun selectTab(position: Int)
    fun openDirections(context: Context, latitude: Double, longitude: Double)
    fun setCategory(tabPosition: Int)
    fun bindSettings(settings: MapMarker)
    fun updateLocation(location: Location)
}
