/*
 * Defines the contract between the near-me screen and its presenter. The presenter publishes
 * points of interest, mixed list items, counts and trip-planner config as LiveData. The view
 * pushes category choices, location updates, tab selection and direction requests back to it. The
 * fragment below obtains an implementation as GarvoVexNearMePresenter.
 */
package nearme.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.Marker
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import app.transit.PoiItem
import app.tripplanner2.TripPlannerConfig
import app.ui.UiStateProvider

interface NearMeContract : UiStateProvider {
    /** The marker selected on the map, null until one is bound. */
    fun getSettings(): Marker?
    fun getPois(): LiveData<List<PoiItem>>
    /**
     * Items are typed Any because the list mixes POI rows with other rows, which the fragment's
     * adapter tells apart by view type.
     */
    fun getItems(): LiveData<List<Any>>
    fun getState(): LiveData<TripPlannerConfig>
    fun getItemCount(): LiveData<Int>
    fun setPois(categoryList: MutableList<GalleViaInfoPoiCategoryBO>)
    fun getTitle(): String
    fun getLocationName(): String
    fun getCategories(): List<GalleViaInfoPoiCategoryBO>
    fun getCountLiveData(): LiveData<Int>
    fun setCategorySelected(filterByCategory: Boolean, selectedCategory: GalleViaInfoPoiCategoryBO?)
    fun refresh()
    fun isLocationEnabled(): Boolean
    /**
     * Takes a nullable location, unlike onLocationChanged and updateLocation, which require one.
     */
    fun onLocationReady(location: Location?)
    fun getLastLocation(): Location?
    fun onLocationChanged(location: Location)
    fun selectTab(index: Int)
    fun openDirections(context: Context, latitude: Double, longitude: Double)
    fun setCategory(categoryId: Int)
    fun bindSettings(settings: Marker)
    fun updateLocation(location: Location)
}
