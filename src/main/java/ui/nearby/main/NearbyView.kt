/*
 * Declares what the nearby map screen exposes to its collaborators, on top of UiStateProvider.
 * Calls cover the user location, looking up and centering on markers, and drawing filtered POIs or
 * transport-info categories on a GoogleMap. Others clear the map and toggle the filter panel and
 * routes. Detail data for each kind of place and stop, marker bitmaps and options, group stations,
 * and error and route-visibility flags are offered as LiveData to observe. The selected marker,
 * zoom levels and the marker icon are returned directly.
 */
package ui.nearby.main

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import app.transit.PoiItem
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyFunicularStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyGroupStation
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBrasalioBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBrasalioPlaceDetailBO
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import mobile.noresidents.tmb.cat.models.googleMap.MarkerOptionsVO

interface NearbyView : UiStateProvider {
    fun loadTrainTimes(withLoading: Boolean)
    fun getUserLocation(): Location?
    fun setUserLocation(location: Location?)
    /**
     * The nullable result lets a marker with no matching POI report null.
     */
    fun findNearbyPoi(marker: Marker): NearbyPoiBO?

    fun showPoi(marker: Marker, context: Context)

    fun centerOnMarker(
        marker: Marker,
        context: Context,
        googleMap: GoogleMap
    )

    fun setSelectedPoi(poi: NearbyPoiBO?)
    /**
     * transportInfoCategoriesVisible defaults to null, so callers that only draw filtered POIs may
     * omit it.
     */
    fun showPoisOnMap(
        context: Context,
        googleMap: GoogleMap,
        filters: List<NearbyPoiFilterBO>,
        forceRefresh: Boolean,
        transportInfoCategoriesVisible: List<GalleViaInfoPoiCategoryBO>? = null
    )

    fun showTransportInfo(categories: List<GalleViaInfoPoiCategoryBO>, context: Context)

    fun clearMap()
    fun setFilterPanelVisible(visible: Boolean)
    fun setRoutesEnabled(enabled: Boolean)

    fun getBrasalioPlaceDetail(): LiveData<NearbyBrasalioPlaceDetailBO>
    fun getMetroStationDetail(): LiveData<NearbyMetroStationDetailBO>
    fun getStationDetail(): LiveData<NearbyStationDetailBO>
    fun getFunicularStationDetail(): LiveData<NearbyFunicularStationDetailBO>
    fun getBusStopDetail(): LiveData<NearbyBusStopDetailBO>
    fun getBrasalioBusStopDetail(): LiveData<NearbyBrasalioBusStopDetailBO>
    /**
     * Each emission pairs a marker with its bitmap, and neither side may be null.
     */
    fun getPoiBitmaps(): LiveData<Pair<Marker, Bitmap>>
    fun getMarkerOptions(): LiveData<List<MarkerOptionsVO>>

    fun getNearByCategory(): LiveData<NearByPoiCategoryBO>
    fun getNearbyPois(): LiveData<NearbyPoiBO>
    fun getGroupStations(): LiveData<List<NearbyGroupStation>>
    fun getMetroTimesError(): LiveData<Boolean>
    fun getMetroAlertsError(): LiveData<Boolean>
    fun getRouteVisibleState(): LiveData<Boolean>
    /**
     * A plain value rather than LiveData, so callers read the current selection once and get null
     * when nothing is selected.
     */
    fun getSelectedMarker(): Marker?

    fun setSelectedTouristPlace(place: PoiItem?)
    fun showTransitPoi(poiCode: String, transitNamespace: NearbyTransitNamespaceBO)
    fun updateMarkers(markers: List<Marker>)
    fun getGalleViaInfo(): List<GalleViaInfoPoiCategoryBO>
    fun getZoomLevel(): Float

    /**
     * Unlike getZoomLevel, which gives a Float, these two zoom levels are returned as strings.
     */
    fun getDefaultZoomLevel(): String
    fun getBusZoomLevel(): String

    /**
     * Same pair shape as poiBitmaps, but either side of the pair may be null.
     */
    fun getPoiBitmapMarkers(): LiveData<Pair<Marker?, Bitmap?>>
    /**
     * Returned directly and nullable, so callers must handle a missing icon.
     */
    fun getMarkerIcon(): Bitmap?
}
