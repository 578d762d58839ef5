package ui.nearby.main

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import androidx.lifecycle.LiveData
import app.map.GoogleMap
import app.map.MapMarker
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
    fun setMapLoading(isLoading: Boolean)
    var userLocation: Location
    /**
     * Returns a nullable result, so callers must handle a marker with no matching nearby POI.
     */
    fun findNearbyPoi(marker: MapMarker): NearbyPoiBO?

    fun showPoi(marker: MapMarker, context: Context)

    fun showPoiDetail(
        mapMarker: MapMarker?,
        context: Context,
        googleMap: GoogleMap
    )

    fun showPoiDetails(nearbyPoi: NearbyPoiBO)
    /**
     * transportInfoCategoriesVisible may be left out, in which case it is null.
     */
    fun loadNearbyPois(
        context: Context,
        googleMap: GoogleMap,
        brasalioNearbyCategories: List<NearbyPoiFilterBO>,
        refresh: Boolean,
        transportInfoCategoriesVisible: List<GalleViaInfoPoiCategoryBO>? = null
    )

    fun showTransportInfo(transportInfo: List<GalleViaInfoPoiCategoryBO>, context: Context)

    fun clearMap()
    fun setFilterPanelVisible(value: Boolean)
    fun setRoutesEnabled(enabled: Boolean)

    /**
     * Each detail stream carries a nullable value, so observers must handle null emissions.
     */
    val brasalioPlaceDetail: LiveData<NearbyBrasalioPlaceDetailBO?>
    val metroStationDetail: LiveData<NearbyMetroStationDetailBO?>
    val stationDetail: LiveData<NearbyStationDetailBO?>
    val funicularStationDetail: LiveData<NearbyFunicularStationDetailBO?>
    val busStopDetail: LiveData<NearbyBusStopDetailBO?>
    val brasalioBusStopDetail: LiveData<NearbyBrasalioBusStopDetailBO?>
    /**
     * Each emission pairs a marker with its bitmap, so observers can match the image to the marker
     * it belongs to.
     */
    val poiBitmaps: LiveData<Pair<MapMarker, Bitmap>>
    val markerOptions: LiveData<List<MarkerOptionsVO>>

    val nearByCategory: LiveData<NearbyPoiCategoryBO?>
    val nearbyPois: LiveData<NearbyPoiBO?>
    val groupStations: LiveData<List<NearbyGroupStation>?>
    val locationEnabled: LiveData<Boolean?>
    val poiLoadingState: LiveData<Boolean?>
    val routeVisibleState: LiveData<Boolean?>
    /**
     * Nullable, so callers must handle the case where there is no marker.
     */
    val selectedPoi: MapMarker?

    fun showRoute(poiItem: PoiItem)
    fun showTransitNamespace(ns: String, nearbyTransitNamespace: NearbyTransitNamespaceBO)
    fun updateMarkers(markerMapGoogle: List<MapMarker>)
    val galleViaInfo: List<GalleViaInfoPoiCategoryBO>
    val zoomLevel: Float

    val poiTitle: String
    val poiCode: String

    /**
     * Same pair shape as poiBitmaps, but the LiveData itself may be null, not only its value.
     */
    val poiBitmapMarkers: LiveData<Pair<MapMarker, Bitmap>>?
    val markerIcon: Bitmap
}
