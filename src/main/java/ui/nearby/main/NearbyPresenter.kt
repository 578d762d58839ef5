/*
 * Backs the nearby map screen. Each camera change can start three requests for the visible area:
 * the nearby POIs, tourist places and tourist categories. The results are turned into marker
 * options, and tourist POIs are filtered by the checked categories. A tapped marker is resolved
 * back to its POI through its title. The POI's category then picks a detail loader for a bus stop,
 * metro station, rail station, funicular, tourist bus or place. Each loader posts its result to
 * MutableLiveData that the view observes. Cached lists and routes are kept in fields, so later
 * loads skip the requests already satisfied. The helper classes at the end reach the use cases
 * through the presenter's internal members.
 */
package ui.nearby.main

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.configuration.ConfigurationUseCase
import app.image.drawableToBitmap
import app.image.getBitmapFromRemoteSvg
import app.image.scaleBitmap
import app.language.LanguageManager
import app.location.distanceBetween
import app.location.getCameraTarget
import app.location.getCameraZoom
import app.location.getVisibleBBox
import app.nearby2.findPoiByCode
import app.nearby.NearbyUseCase
import app.nearby3.hasFillInfo
import app.nearby3.toCategory
import app.config3.Result
import app.gallevia.BusUseCaseApi
import app.gallevia.MetroApi
import app.gallevia.GalleViaUseCase
import app.gallevia.TransportInfoApi
import app.transit.getAlertsForEntity
import app.transit.PoiItem
import app.transit.GalleViaInfo
import app.transit.VehicleKind
import app.ui.BaseViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbySearchModeBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyFunicularStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyGroupStation
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBrasalioBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBrasalioPlaceDetailBO
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import com.holabarcelona.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.googleMap.MarkerOptionsVO
import app.transit.StopBO
import app.transit.journeysOfTrackOneAndTwo
import app.transit.stationsByCode
import app.nearby3.NearbyPoiUtils
import app.extensions.findRouteByCodeIn
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import kotlinx.coroutines.CoroutineScope

/**
 * Implements NearbyView. The use cases marked internal are read directly by the helper classes
 * declared below the presenter.
 */
class NearbyPresenter(
    private val nearbyUsecase: NearbyUseCase,
    internal val busUseCase: BusUseCaseApi,
    internal val metroUseCase: MetroApi,
    private val languageUseCase: LanguageManager,
    internal val linesUseCase: TransportInfoApi,
    private val configurationUseCase: ConfigurationUseCase,
    internal val galleViaUseCase: GalleViaUseCase,
) : BaseViewModel(), NearbyView {

    /**
     * Camera distance threshold used by showPoisOnMap, in whatever unit distanceBetween returns.
     * At an unchanged zoom, a move of 150 triggers no reload, while a move of 250 does.
     */
    private val distanceLimit = 200
    /**
     * Camera target and zoom of the last fetchLocations call. While either is null, showPoisOnMap
     * fetches without comparing cameras.
     */
    private var lastCenter: LatLng? = null
    private var lastZoom: Int? = null
    /**
     * Only stored and returned; nothing in this class reads it for queries.
     */
    private var location: Location? = null

    // marker data
    private var selectedMarker: Marker? = null
    /**
     * The icon to put back on selectedMarker when another marker is selected. Each new selection
     * first posts this pair through selectedPoiBitmaps.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Marker and icon the view applies to the newly selected marker.
     */
    private val poiBitmaps = MutableLiveData<Pair<Marker, Bitmap>>()
    /**
     * The previous selection to restore. Either half may be null when nothing was selected before.
     */
    private val selectedPoiBitmaps = MutableLiveData<Pair<Marker?, Bitmap?>>()
    /**
     * While non-null, it forces a full fetch at maximum zoom. loadMarkerOptions flags the matching
     * marker and then clears it.
     */
    private var selectedPoi: NearbyPoiBO? = null
    private var selectedTouristPlace: PoiItem? = null

    /**
     * Receives markerOptionsList itself rather than a copy, once per loadMarkerOptions run.
     */
    private val markerOptions = MutableLiveData<List<MarkerOptionsVO>>()
    /**
     * Tourist categories. When empty, fetchLocations requests them. Their isChecked flags decide
     * which tourist POIs survive loadMarkerOptions.
     */
    internal var galleViaInfo: List<GalleViaInfoPoiCategoryBO> = arrayListOf()
    /**
     * Cache of tourist places. When empty, the next fetchLocations or loadBrasalioPlaceDetails
     * requests it again, so a failed load is retried.
     */
    internal var touristLocations: List<PoiItem> = arrayListOf()
    /**
     * Unfiltered copy of the last nearby POI result. showTransportInfo re-filters it.
     */
    internal var nearbyLocations: ArrayList<NearbyPoiBO> = arrayListOf()
    /**
     * Entries looked up by marker title in showPoi, centerOnMarker and findNearbyPoi. It is
     * cleared and refilled only inside markerOptionsMutex.
     */
    private val markerOptionsList = arrayListOf<MarkerOptionsVO>()
    /**
     * Serialises loadMarkerOptions. A rebuild from fetchLocations and one from showTransportInfo
     * therefore cannot interleave their clear and add steps.
     */
    private val markerOptionsMutex = Mutex()
    /**
     * The markers currently on the map, as reported by the view. clearMarkers removes them before
     * each rebuild.
     */
    private var markers: List<Marker> = listOf()
    private val touristPlaceData = MutableLiveData<PoiItem>()
    private val poiCategory = MutableLiveData<NearByPoiCategoryBO>()
    private val nearbyPois = MutableLiveData<NearbyPoiBO>()
    private val brasalioPlaceDetail = MutableLiveData<NearbyBrasalioPlaceDetailBO>()
    /**
     * Each *DetailData field holds the detail object currently shown. Later async loads (alerts,
     * transfers, times) mutate that same object and post it again.
     */
    private var brasalioPlaceDetailData: NearbyBrasalioPlaceDetailBO? = null
    private val metroStationDetail = MutableLiveData<NearbyMetroStationDetailBO>()
    internal var metroStationDetailData: NearbyMetroStationDetailBO? = null
    /**
     * Set true when the metro alterations request ends in GenericError or Idle. Exposed as
     * getMetroAlertsError.
     */
    private val erroroData = MutableLiveData<Boolean>()
    /**
     * Driven by setRoutesEnabled. TrainTimesLoader also sets it to true when train times fail.
     */
    private val routeVisibleState = MutableLiveData<Boolean>()
    private val busStopDetail = MutableLiveData<NearbyBusStopDetailBO>()
    internal var busStopDetailData: NearbyBusStopDetailBO? = null
    internal val stationAlerts = MutableLiveData<Boolean>()
    /**
     * Set true by StationTimesLoader when the metro times request does not succeed.
     */
    internal val routeError = MutableLiveData<Boolean>()
    private val filtersVisible = MutableLiveData<Boolean>()
    private val brasalioBusStopDetail = MutableLiveData<NearbyBrasalioBusStopDetailBO>()
    /**
     * Tourist bus routes, cached after a successful fetch. A null route makes
     * loadBrasalioBusDetails request it. RedStopSearch and BlueStopSearch read these directly.
     */
    internal var redBusRoute: GalleViaInfo? = null
    internal var blueBusRoute: GalleViaInfo? = null
    private var brasalioBusStopDetailData: NearbyBrasalioBusStopDetailBO? = null
    private val funicularStationDetail = MutableLiveData<NearbyFunicularStationDetailBO>()
    /**
     * Fetched at most until one request succeeds, then reused for every funicular tap.
     */
    private var funicularRoute: GalleViaInfo? = null
    private var funicularStationDetailData: NearbyFunicularStationDetailBO? = null
    // rail data
    private val stationDetail = MutableLiveData<NearbyStationDetailBO>()
    internal var stationDetailData: NearbyStationDetailBO? = null
    /**
     * Raised by showRailStation for namespaces that do not load times at once. Cleared by
     * resetLoadingState.
     */
    private val poiLoading = MutableLiveData<Boolean>()
    private val groupStations = MutableLiveData<List<NearbyGroupStation>>()

    override fun getUserLocation(): Location? {
        return location
    }

    override fun setUserLocation(location: Location?) {
        this.location = location
    }

    override fun getMetroStationDetail(): MutableLiveData<NearbyMetroStationDetailBO> {
        return metroStationDetail;
    }

    override fun getBrasalioPlaceDetail(): MutableLiveData<NearbyBrasalioPlaceDetailBO> {
       return brasalioPlaceDetail
    }

    override fun getGalleViaInfo(): List<GalleViaInfoPoiCategoryBO> {
       return galleViaInfo
    }

    fun selectedPoi(): NearbyPoiBO? {
       return selectedPoi
    }

    override fun getMarkerOptions(): MutableLiveData<List<MarkerOptionsVO>> {
       return  markerOptions
    }


    override fun getGroupStations(): MutableLiveData<List<NearbyGroupStation>> {
        return groupStations
    }

    override fun getPoiBitmapMarkers(): MutableLiveData<Pair<Marker?, Bitmap?>> {
        return selectedPoiBitmaps
    }

    /**
     * Parses the configured default zoom. "16" gives 16f, while null or non-numeric text such as
     * "abc" falls back to 15f.
     */
    override fun getZoomLevel(): Float {
        val zoom = configurationUseCase.mapDefaultZoom()
        return zoom?.toFloatOrNull() ?: 15.0f
    }

    override fun getDefaultZoomLevel(): String {
       return nearbyUsecase.getDefaultZoomLevel()
    }

    override fun getPoiBitmaps(): MutableLiveData<Pair<Marker, Bitmap>> {
        return poiBitmaps
    }

    fun getLoadingData(): MutableLiveData<Boolean> {
       return poiLoading
    }

    override fun getMetroAlertsError(): MutableLiveData<Boolean> {
        return erroroData
    }

    override fun getBusZoomLevel(): String {
        return nearbyUsecase.getBusZoomLevel()

    }

    override fun getRouteVisibleState(): MutableLiveData<Boolean> {
        return routeVisibleState
    }

    fun getBrasalioPlace(): PoiItem? {
        return selectedTouristPlace
    }

    override fun getFunicularStationDetail(): MutableLiveData<NearbyFunicularStationDetailBO> {
       return funicularStationDetail
    }

    override fun getNearByCategory(): MutableLiveData<NearByPoiCategoryBO> {
       return poiCategory
    }

    override fun getNearbyPois(): MutableLiveData<NearbyPoiBO> {
       return nearbyPois
    }

    override fun getBusStopDetail(): MutableLiveData<NearbyBusStopDetailBO> {
        return busStopDetail;
    }

    override fun getBrasalioBusStopDetail(): MutableLiveData<NearbyBrasalioBusStopDetailBO> {
        return brasalioBusStopDetail;
    }

    override fun getMarkerIcon(): Bitmap? {
        return selectedBitmap
    }

    override fun getStationDetail(): MutableLiveData<NearbyStationDetailBO> {
        return stationDetail
    }

    override fun getSelectedMarker(): Marker? {
        return this.selectedMarker
    }

    override fun getMetroTimesError(): MutableLiveData<Boolean> {
        return routeError
    }

    // The loading overlay around a details load: each clearMapOverlay is paired with
    // afterDetailsLoaded, and resetLoadingState clears the poi loading flag when nothing was found.
    fun clearMapOverlay() = showLoading()

    fun afterDetailsLoaded() = hideLoading()

    fun resetLoadingState() = poiLoading.postValue(false)

    /**
     * Does nothing when no rail station is selected. Otherwise the loader runs on viewModelScope,
     * so it is cancelled with the view model.
     */
    override fun loadTrainTimes(withLoading: Boolean) {
        stationDetailData?.let {
            viewModelScope.launch {
                TrainTimesLoader(this@NearbyPresenter, withLoading, it).load()
            }
        }
    }


    /**
     * Replaces the categories and rebuilds markers from a fresh copy of the full list. A category
     * checked again after being unchecked therefore brings back POIs that an earlier filter
     * dropped.
     */
    override fun showTransportInfo(categories: List<GalleViaInfoPoiCategoryBO>, context: Context) {
        this.galleViaInfo = categories
        viewModelScope.launch {
            loadMarkerOptions(ArrayList(nearbyLocations), context)
        }
    }

    /**
     * postValue is used, so this can be called from any thread. The value reaches observers on the
     * main thread.
     */
    override fun setFilterPanelVisible(visible: Boolean) {
        viewModelScope.launch {
            filtersVisible.postValue(visible)
        }
    }


    /**
     * The marker title is the POI code set in loadMarkerOptions, so the lookup finds the entry
     * that produced the marker. A marker without a title is looked up with "". Entries are either
     * NearbyPoiBO, dispatched by category, or PoiItem, shown as a place.
     */
    override fun showPoi(
        marker: Marker,
        context: Context
    ) {

        val poi = markerOptionsList.findPoiByCode(marker.title ?: "")

        poi?.let {
            when (poi) {
                is NearbyPoiBO -> {
                    // Access entrances keep their icon; every other POI gets the enlarged selected
                    // icon.
                    if ((poi.elementType != NearbyElementTypeBO.ACCESS ) && (poi.elementType != NearbyElementTypeBO.PHYSICAL_ACCESS)){
                        changeTransportMarker(
                            marker,
                            poi,
                            context
                        )
                    }


                    // Each category starts its own detail load. Categories not listed post
                    // nothing.
                    when (poi.toCategory()) {
                        NearByPoiCategoryBO.PLACE_OF_INTEREST -> {
                            loadBrasalioPlaceDetails(poi)
                        }
                        NearByPoiCategoryBO.BUS_STOP -> {
                            showBusStop(poi)
                        }
                        NearByPoiCategoryBO.BRASALIO_BUS ->{
                            loadBrasalioBusDetails(poi)
                        }
                        NearByPoiCategoryBO.METRO_STATION -> {
                            showMetroStation(poi)
                        }
                        NearByPoiCategoryBO.FUNICULAR_STATION ->{
                            loadFunicularStationDetails(poi)
                        }
                        NearByPoiCategoryBO.FGC_STATION,
                        NearByPoiCategoryBO.TRAM ,
                        NearByPoiCategoryBO.RODALIES -> {
                            showRailStation(poi)
                        }

                        NearByPoiCategoryBO.GENERIC -> {
                            // The part after "tur." is matched against tourist place ids, so
                            // "tur.42" looks up id "42". No match shows nothing.
                            if (poi.code.startsWith("tur.")) {
                                val id = poi.code.substringAfter("tur.")
                                val touristPlace = touristLocations.find { it.id == id }
                                touristPlace?.let {
                                    showBrasalioPlace(marker, context, it)
                                }
                            }else if ((poi.elementType == NearbyElementTypeBO.STATIONS_GROUP)&& poi.hasFillInfo()){
                                buildGroupStations(poi)

                            }else if ((poi.elementType != NearbyElementTypeBO.ACCESS) && (poi.elementType != NearbyElementTypeBO.PHYSICAL_ACCESS)){
                                poiCategory.postValue(poi.toCategory())
                            }
                        }
                        else -> { /* do nothing */

                        }

                    }

                }
                is PoiItem -> {
                    showBrasalioPlace(marker, context, poi)

                }

            }
        }

    }


    /**
     * Searches by code across all element types and namespaces. It then keeps only the result
     * whose code and namespace both match. A failed search, no match, or a namespace outside the
     * listed groups shows nothing.
     */
    override fun showTransitPoi(poiCode: String, transitNamespace: NearbyTransitNamespaceBO) {
        // Started before the launch below, on dispatcher, so the search runs off the main thread
        // while the launch waits for it.
        val poiDetails = viewModelScope.async(
            context = dispatcher
        ) {
            nearbyUsecase.searchNearbyPois(
                query = poiCode,
                elementTypes = null,
                namespaces = null
            )
        }

        viewModelScope.launch {
            val result = poiDetails.await()
            if (result is Result.Success) {
                val poiItem = result.data.find {
                    it.code == poiCode && it.transitNamespace == transitNamespace
                } ?: return@launch

                when (transitNamespace) {
                    NearbyTransitNamespaceBO.METRO -> {
                        showMetroStation(poiItem)
                    }

                    NearbyTransitNamespaceBO.BUS,
                    NearbyTransitNamespaceBO.AMB -> {
                        showBusStop(poiItem)
                    }

                    NearbyTransitNamespaceBO.RODALIES,
                    NearbyTransitNamespaceBO.FGC,
                    NearbyTransitNamespaceBO.TBAIX,
                    NearbyTransitNamespaceBO.TBESOS -> {
                        showRailStation(poiItem)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Moves only for markers whose title matches a known entry. The current zoom is kept, and the
     * camera animates over 500 ms to the marker position.
     */
    override fun centerOnMarker(marker: Marker, context: Context, googleMap: GoogleMap) {
        markerOptionsList.findPoiByCode(marker.title ?: "") ?: return

        val lat = marker.position.latitude
        val lng = marker.position.longitude
        val zoom = googleMap.cameraPosition.zoom
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(lat, lng))
            .zoom(zoom)
            .build()
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        googleMap.animateCamera(cameraUpdate, 500, null)


    }

    override fun clearMap() {
        // NONE tells observers that no detail card is shown.
        poiCategory.postValue(NearByPoiCategoryBO.NONE)
    }

    override fun setRoutesEnabled(value: Boolean) {
        viewModelScope.launch {
            routeVisibleState.postValue(value)
        }
    }

    override fun setSelectedTouristPlace(place: PoiItem?) {
        this.selectedTouristPlace = place
    }

    /**
     * Tourist PoiItem entries fail the cast and give null.
     */
    override fun findNearbyPoi(marker : Marker): NearbyPoiBO? {
        return markerOptionsList.findPoiByCode(marker.title ?: "") as? NearbyPoiBO
    }

    override fun updateMarkers(markers: List<Marker>) {
        this.markers = markers
    }


    /**
     * Selections or forceRefresh always reload with the loading overlay. Otherwise a reload
     * happens on any zoom change: last 15, now 16, reloads. At the same zoom, it reloads only
     * after a move beyond distanceLimit. With no previous camera it always reloads. The list
     * parameter is not read here.
     */
    override fun showPoisOnMap(
        context: Context,
        googleMap: GoogleMap,
        filters: List<NearbyPoiFilterBO>,
        forceRefresh: Boolean,
        list: List<GalleViaInfoPoiCategoryBO>?
    ) {
        if (forceRefresh || selectedPoi != null || selectedTouristPlace != null) {
            fetchLocations(context, googleMap, filters, true)
        } else if (lastZoom != null && lastCenter != null) {
            // Reload only when the zoom changed or the camera moved far enough
            val zoomLevel = getCameraZoom(googleMap)
            if (lastZoom != zoomLevel) {
                fetchLocations(context, googleMap, filters, false)
            } else {
                // lastCenter is non-null in this branch because the condition above checked it.
                val distance = distanceBetween(lastCenter!!, getCameraTarget(googleMap))
                if (distance > distanceLimit) {
                    fetchLocations(context, googleMap, filters, false)
                }
            }
        } else {
            fetchLocations(context, googleMap, filters, false)
        }
    }

    override fun setSelectedPoi(poi: NearbyPoiBO?) {
        selectedPoi = poi
    }

    /**
     * Clears camera and overlay state along with the view model.
     */
    override fun onCleared() {
        super.onCleared()
        resetMapState()
    }

    private fun resetMapState() {
        // Clearing the last camera makes the next showPoisOnMap fetch unconditionally.
        lastCenter = null
        lastZoom = null
        clearMap()
        hideLoading()
        hideError()
    }

    /**
     * Up to three requests run in parallel on dispatcher. A request whose cache is already filled
     * is skipped: its Deferred is null, so awaiting it gives null, which is not a Success. The
     * overlay is shown only for forced loads.
     */
    private fun fetchLocations(
        context: Context,
        googleMap: GoogleMap,
        filters: List<NearbyPoiFilterBO>,
        forceRefresh: Boolean
    ) {

        val cameraTarget = getCameraTarget(googleMap)
        val cameraZoom = getCameraZoom(googleMap)
        val visibleRegion = getVisibleBBox(googleMap)

        if (forceRefresh) {
            showLoading()
        }
        // These are stored before any request returns. The next showPoisOnMap measures zoom and
        // distance from this camera even if this load fails.
        lastCenter = cameraTarget
        lastZoom = cameraZoom


        // A failed load leaves touristLocations empty, so the next call requests it again.
        val loadPoisTouristPlaces = if (touristLocations.isEmpty()) {
            viewModelScope.async(dispatcher) {
                galleViaUseCase.loadPois()
            }
        } else null

        val loadPoiCategories = if (galleViaInfo.isEmpty()) {
            viewModelScope.async(dispatcher) {
                galleViaUseCase.loadPoiCategories()
            }
        } else null


        // Cargamos los puntos de interés

        val nearbyPoiList = viewModelScope.async(dispatcher) {
            nearbyUsecase.getNearbyPois(
                bBox = visibleRegion,
                zoom = cameraZoom,
                filters = filters,
                nearbyFilters = emptyList(),
                forceMaxZoom = selectedPoi != null || selectedTouristPlace != null,
                searchMode = NearbySearchModeBO.TOURIST
            )
        }

        // Categories and tourist places are awaited before the nearby POIs. loadMarkerOptions
        // reads galleViaInfo for filtering and touristLocations for POI categories, so
        // both must be stored first.
        viewModelScope.launch {
            val categoriesResult = loadPoiCategories?.await()
            if (categoriesResult is Result.Success) {
                galleViaInfo = categoriesResult.data
            }

            val touristPlacesResult = loadPoisTouristPlaces?.await()
            if (touristPlacesResult is Result.Success) {
                touristLocations = touristPlacesResult.data
            }

            // A failed nearby request keeps the previous markers and nearbyLocations untouched.
            val nearbyResult = nearbyPoiList.await()
            if (nearbyResult is Result.Success) {
                // A copy is kept unfiltered, and loadMarkerOptions gets a second copy because it
                // removes entries from its argument. This lets showTransportInfo re-filter the full
                // list when the checked categories change.
                nearbyLocations = ArrayList(nearbyResult.data)
                loadMarkerOptions(ArrayList(nearbyLocations), context)
            }

            // Runs whether or not the requests succeeded, so a forced load always closes its
            // overlay.
            if (forceRefresh) {
                hideLoading()
            }
        }


    }


    /**
     * Enlarges the selected icon by 1.5 in each direction. A 40x30 bitmap becomes 60x45; 33 px
     * becomes 49, because toInt truncates 49.5. The false flag turns off bilinear filtering.
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val scale = 1.5
        val scaledWidth = (bitmap.width * scale).toInt()
        val scaledHeight = (bitmap.height * scale).toInt()

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)
    }


    /**
     * First posts the previous selection for the view to restore. It then posts the rounded
     * selected icon for the tapped marker and records the rounded unselected icon as the one to
     * restore later. If the selected drawable cannot be loaded, the selection fields stay as they
     * were.
     */
    private fun updateMarkerIcons(marker: Marker, context: Context) {

        selectedPoiBitmaps.postValue(Pair(selectedMarker, selectedBitmap))
        val unselectedIcon = ContextCompat.getDrawable(
            context,
            R.drawable.ic_brasalio_poi_rounded_unselect
        )
            ?.drawableToBitmap()

        val selectedIcon = ContextCompat.getDrawable(
            context,
            R.drawable.ic_brasalio_poi_rounded_selected
        )
            ?.drawableToBitmap()

        selectedIcon?.let {
            poiBitmaps.postValue(Pair(marker, it))
            selectedMarker = marker
            if (unselectedIcon != null) selectedBitmap = unselectedIcon
        }
    }


    /**
     * Same pattern as updateMarkerIcons, but with the POI's own remote icon. The view gets the 1.5
     * scaled version, and the unscaled one is kept to restore the marker later. If the icon cannot
     * be loaded, only the restore of the previous selection is posted.
     */
    private fun changeTransportMarker(marker: Marker, poi: NearbyPoiBO, context: Context) {
        viewModelScope.launch {
            selectedPoiBitmaps.postValue(Pair(selectedMarker, selectedBitmap))
            val iconBitmap =
              loadPoiBitmap(poi, context)
            iconBitmap?.let {
                val selectedPoiBitmap = scaleBitmap(it)
                poiBitmaps.postValue(Pair(marker, selectedPoiBitmap))
                selectedBitmap = iconBitmap
                selectedMarker = marker
            }

        }
    }

    /**
     * Removes the markers from the map and forgets them. The view supplies a new list through
     * updateMarkers.
     */
    private fun clearMarkers() {
        if (markers.isNotEmpty()) {
            for (marker in markers) {
                marker.remove()
            }
            markers = arrayListOf()
        }
    }

    /**
     * The route's first stop becomes the station name and its title the line name; a null title
     * gives "". Detail and category are posted only when the route has stops. hideLoading runs in
     * every case.
     */
    private fun loadFunicularStationDetails(nearbyPoiBO: NearbyPoiBO) {
        viewModelScope.launch {
            funicularStationDetailData = null
            if (funicularRoute == null) {
                when (val redLine =
                    withContext(dispatcher) { FunicularStationFetcher(this@NearbyPresenter).fetch() }) {
                    is Result.Success -> {
                        funicularRoute = redLine.data
                    }

                    else -> {}
                }
            }

            // Copied to a local so the null check and the reads below see one value.
            val route = funicularRoute
            if (route != null && !route.stops.isNullOrEmpty()) {
                val lineName = route.title ?: ""
                val stationName = route.stops!!.first()
                funicularStationDetailData =
                    NearbyFunicularStationDetailBO(nearbyPoiBO, stationName, lineName)

                funicularStationDetailData?.let {
                    funicularStationDetail.postValue(it)
                }

                poiCategory.postValue(NearByPoiCategoryBO.FUNICULAR_STATION)
            }
            hideLoading()
        }
    }

    /**
     * Rebuilds the marker list from the argument, which it mutates: categories are attached and
     * filtered entries removed. Callers therefore pass a copy. Entries are titled with poiCode,
     * which is what the marker lookups use later.
     */
    internal suspend fun loadMarkerOptions(
        nearbyLocations: ArrayList<NearbyPoiBO>,
        context: Context
    ): Unit = markerOptionsMutex.withLock {
        clearMarkers()
        markerOptionsList.clear()

        // When no category is checked, every category passes. With A checked and B unchecked, a
        // tourist POI with categories [B] is dropped, while one with [A, B] stays.
        val filteredTouristCategories = if (galleViaInfo.any { it.isChecked }) {
            galleViaInfo.filter { it.isChecked }
        } else {
            galleViaInfo
        }


        // Categories come from the cached tourist place with the same touristId. No match leaves
        // categories null, and such a POI survives the filter below.
        nearbyLocations.filter { it.elementType == NearbyElementTypeBO.POIS_TURISTICS }
            .forEach { nearbyPoiBO ->
                val location = touristLocations.find { it.id == (nearbyPoiBO.touristId) }
                nearbyPoiBO.categories = location?.categories
            }

        // Tourist POIs whose categories match none of the filtered categories are dropped
        nearbyLocations.removeIf { poi ->
            poi.elementType == NearbyElementTypeBO.POIS_TURISTICS &&
                    poi.categories?.none { category -> filteredTouristCategories.any { it.id == category.id } } == true
        }

        // Icons are fetched one after another. A POI whose icon cannot be fetched gets no marker
        // and cannot be found by its title later.
        nearbyLocations.forEach { nearbyPoiBO ->
            val iconBitmap =
                context.getBitmapFromRemoteSvg(nearbyPoiBO.iconUrl)

            iconBitmap?.let {
                val poiIcon = BitmapDescriptorFactory.fromBitmap(
                    it.scaleBitmap(context, nearbyPoiBO.iconScale)
                )

                val poiCode = nearbyPoiBO.poiCode

                val markerOptions = MarkerOptions()
                    .position(LatLng(nearbyPoiBO.latitude, nearbyPoiBO.longitude))
                    .anchor(0.5f, 0.5f)
                    .title(poiCode)
                    .snippet(nearbyPoiBO.address)
                    .icon(poiIcon)

                // The selection matches on code, namespace and element type. It is cleared at the
                // first match, so at most one entry is flagged.
                var isCurrentlySelected = false

                selectedPoi?.let { currentSelectedLocation ->
                    if (nearbyPoiBO.code == currentSelectedLocation.code &&
                        nearbyPoiBO.transitNamespace == currentSelectedLocation.transitNamespace &&
                        nearbyPoiBO.elementType == currentSelectedLocation.elementType
                    ) {
                        setSelectedPoi(null)
                        isCurrentlySelected = true
                    }
                }

                markerOptionsList.add(
                    MarkerOptionsVO(
                        markerOptions,
                        nearbyPoiBO,
                        isCurrentlySelected
                    )
                )

            }

        }


        // Cleared even when no marker matched, so a selection lasts for one rebuild only.
        setSelectedPoi(null)

        //Notify
        markerOptions.postValue(markerOptionsList)
    }

    /**
     * Unlike transit POIs, places need no further request: the tapped PoiItem already holds the
     * detail.
     */
    private fun showBrasalioPlace(marker: Marker, context: Context, location: PoiItem) {
        updateMarkerIcons(marker, context)

        brasalioPlaceDetailData =
            NearbyBrasalioPlaceDetailBO(location)
        brasalioPlaceDetailData?.let {
            brasalioPlaceDetail.postValue(it)
        }

        poiCategory.postValue(NearByPoiCategoryBO.PLACE_OF_INTEREST)
    }

    /**
     * Posts the detail at once, then starts the times and transfer loads. Each of those loads
     * reposts this same object when it returns. The filter panel is hidden while a stop is shown.
     */
    private fun showBusStop(nearbyPoiBO: NearbyPoiBO) {
        busStopDetailData = null
        busStopDetailData =
            NearbyBusStopDetailBO(nearbyPoiBO).also {
                it.stopAlertsLanguage = languageUseCase.getCurrentLanguage()
            }
        busStopDetailData?.isAccessible = nearbyPoiBO.accesibility
        busStopDetailData?.let {
            busStopDetail.postValue(it)
        }
        poiCategory.postValue(NearByPoiCategoryBO.BUS_STOP)
        loadBusStopDetails()
        setFilterPanelVisible(false)
        loadTransfers(nearbyPoiBO.code, nearbyPoiBO.transitNamespace)
    }

    /**
     * Route display is turned off. The alerts and transfers loads then repost this object as each
     * one finishes, in whichever order they return.
     */
    private fun showMetroStation(nearbyPoiBO: NearbyPoiBO) {
        metroStationDetailData = null
        metroStationDetailData =
            NearbyMetroStationDetailBO(nearbyPoiBO).also {
                it.stationAlertsLanguage = languageUseCase.getCurrentLanguage()
            }
        metroStationDetailData?.isAccessible = nearbyPoiBO.accesibility
        metroStationDetailData?.let {
            metroStationDetail.postValue(it)
        }
        poiCategory.postValue(nearbyPoiBO.toCategory())
        setRoutesEnabled(false)
        loadMetroAlterations()
        loadTransfers(nearbyPoiBO.code, nearbyPoiBO.transitNamespace)

    }

    /**
     * Fill entries and elementsFill are paired by index, so elementsFill needs at least as many
     * entries as detallFills. Fills [f0, f1] with codes [c0, c1] give two stations: f0 with c0,
     * and f1 with c1. Without fill info an empty list is posted.
     */
    private fun buildGroupStations(nearbyPoiBO: NearbyPoiBO) {
        val stations = mutableListOf<NearbyGroupStation>()
        nearbyPois.postValue(nearbyPoiBO)

        nearbyPoiBO.detallFills?.forEachIndexed { index, it ->
            val station = NearbyGroupStation(nearbyPoiBO)
            station.picto = nearbyUsecase.getIconUrl(it)
            station.poiCode = nearbyPoiBO.elementsFill!![index]
            stations.add(station)
        }

        groupStations.postValue(stations)
    }


    /**
     * Null when the remote SVG cannot be turned into a bitmap.
     */
    private suspend fun loadPoiBitmap(
        nearbyPoiBO: NearbyPoiBO,
        context: Context
    ): Bitmap? {
        return context.getBitmapFromRemoteSvg(nearbyPoiBO.iconUrl)?.let {
            it.scaleBitmap(context, nearbyPoiBO.iconScale)
        }
    }


    /**
     * Builds and posts the detail with its category. It then either raises the loading flag or
     * loads times. Transfers are requested for every namespace.
     */
    private fun showRailStation(nearbyPoiBO: NearbyPoiBO) {
        stationDetailData = null
        stationDetailData =
            NearbyStationDetailBO(nearbyPoiBO).also {
                it.isAccessible = nearbyPoiBO.accesibility
            }
        stationDetailData?.let {
            stationDetail.postValue(it)

            poiCategory.postValue(nearbyPoiBO.toCategory())

            // For namespaces other than FGC, Rodalies, TBAIX and TBESOS the loading flag is
            // raised. Those four load the train times at once instead, without the overlay.
            if (nearbyPoiBO.transitNamespace != NearbyTransitNamespaceBO.FGC &&
                nearbyPoiBO.transitNamespace != NearbyTransitNamespaceBO.RODALIES &&
                nearbyPoiBO.transitNamespace != NearbyTransitNamespaceBO.TBAIX &&
                nearbyPoiBO.transitNamespace != NearbyTransitNamespaceBO.TBESOS
            ) {
                poiLoading.postValue(true)
            } else {
                loadTrainTimes(false)
            }

            loadTransfers(nearbyPoiBO.code, nearbyPoiBO.transitNamespace)
        }

    }

    /**
     * Uses the metro detail that is current when the coroutine starts. A non-numeric code becomes
     * id 0: "123" gives 123, "L1" gives 0. Result types other than Success, GenericError and Idle
     * change nothing.
     */
    private fun loadMetroAlterations() {
        viewModelScope.launch {
            val station = metroStationDetailData ?: return@launch
            val stationId = station.code.toIntOrNull() ?: 0

            val response = withContext(dispatcher) { metroAlterationsRequest() }

            if (response is Result.Success) {
                station.stationAlerts = response.data.getAlertsForEntity(stationId)
                metroStationDetail.postValue(station)
            } else if (response is Result.GenericError || response is Result.Idle) {
                erroroData.postValue(true)
            }
        }
    }

    /**
     * A failed request still posts an empty transfer list. The list goes to whichever detail of
     * the namespace's group is current when the request returns. Other namespaces are ignored.
     */
    private fun loadTransfers(id: String, type: NearbyTransitNamespaceBO) {
        viewModelScope.launch {
            val result = withContext(dispatcher){ TransfersFetcher(this@NearbyPresenter, type, id).fetch() }
            val transfers = if (result is Result.Success) result.data else emptyList()
            when(type){
                NearbyTransitNamespaceBO.TBAIX,
                NearbyTransitNamespaceBO.TBESOS,
                NearbyTransitNamespaceBO.RODALIES,
                NearbyTransitNamespaceBO.FGC ->{
                    stationDetailData?.let {
                        it.stopTransfers = transfers
                        stationDetail.postValue(it)
                    }
                }
                NearbyTransitNamespaceBO.AMB,
                NearbyTransitNamespaceBO.BUS ->{
                    busStopDetailData?.let {
                        it.stopTransfers = transfers
                        busStopDetail.postValue(it)
                    }
                }
                NearbyTransitNamespaceBO.METRO ->{
                    metroStationDetailData?.let {
                        it.stopTransfers = transfers
                        metroStationDetail.postValue(it)
                    }
                }
                else ->{

                }
            }

        }
    }

    /**
     * Returns without starting a request when no bus stop is shown.
     */
    private fun loadBusStopDetails() {
        busStopDetailData ?: return
        // The times request and its failure flag live in busTimesUpdate.
        viewModelScope.launch {
            busTimesUpdate(false)
        }

    }

    /**
     * Tourist places are requested only when the cache is empty. A failed request leaves it empty,
     * and then no place can match.
     */
    private fun loadBrasalioPlaceDetails(nearbyPoiBO: NearbyPoiBO) {
        viewModelScope.launch {

            var tmpTouristLocations: Result<List<PoiItem>>? = null
            if (touristLocations.isEmpty()) {
                tmpTouristLocations = withContext(dispatcher) {
                    galleViaUseCase.loadPois()
                }
            }

            if (tmpTouristLocations is Result.Success)
                touristLocations = tmpTouristLocations.data


            // The match uses the POI's touristId. If nothing matches, no detail or category is posted.
            val location = touristLocations.find { it.id == (nearbyPoiBO.touristId) }

            if (location != null) {
                brasalioPlaceDetailData =
                    NearbyBrasalioPlaceDetailBO(location)
                brasalioPlaceDetailData?.let {
                    this@NearbyPresenter.brasalioPlaceDetail.postValue(it)
                }

                poiCategory.postValue(NearByPoiCategoryBO.PLACE_OF_INTEREST)
            }
        }

    }

    /**
     * Shows the overlay and requests only the routes not cached yet. BusDetailsLoader closes the
     * overlay through afterDetailsLoaded.
     */
    private fun loadBrasalioBusDetails(nearbyPoiBO: NearbyPoiBO) {
        brasalioBusStopDetailData = null
        showLoading()
        val redLine: Deferred<Result<GalleViaInfo?>>? =
            if (redBusRoute == null) {
                viewModelScope.async(dispatcher) {
                    galleViaUseCase.getGalleViaBusRoute(
                        VehicleKind.BUS_RED)
                }
            } else null


        val blueLine: Deferred<Result<GalleViaInfo?>>? = if (blueBusRoute == null) {
            viewModelScope.async(dispatcher) {
                galleViaUseCase.getGalleViaBusRoute(VehicleKind.BUS_BLUE)
            }
        } else null



        // BusDetailsLoader stores the routes, finds the poi's stop on them and posts the detail.
        viewModelScope.launch {
            with(BusDetailsLoader(redLine, blueLine, this@NearbyPresenter, nearbyPoiBO)) { load() }
        }
    }

    /**
     * Awaits both route requests, stores the successful ones, then searches both routes for the
     * POI's stop. A successful result with null data stores null, and that route's search then
     * finds nothing.
     */
    private class BusDetailsLoader(
        private val redBusDeferred: Deferred<Result<GalleViaInfo?>>?,
        private val blueBusDeferred: Deferred<Result<GalleViaInfo?>>?,
        private val presenter: NearbyPresenter,
        private val poi: NearbyPoiBO,
    ) {
        suspend fun CoroutineScope.load() {
            val redBusResult = redBusDeferred?.await()
            val blueBusResult = blueBusDeferred?.await()

            if (redBusResult is Result.Success) {
                presenter.redBusRoute = redBusResult.data
            }
            if (blueBusResult is Result.Success) {
                presenter.blueBusRoute = blueBusResult.data
            }

            // Both searches read the routes stored just above, so they must start after those
            // assignments.
            val redStopDeferred = async {
                RedStopSearch(presenter, poi).search()
            }
            val blueStopDeferred = async {
                BlueStopSearch(presenter, poi).search()
            }

            val redStop = redStopDeferred.await()
            val blueStop = blueStopDeferred.await()

            // The red route's stop takes precedence over the blue route's one
            val detail = when {
                redStop != null -> {
                    // redStop is non-null only if redBusRoute was non-null when searched, so the
                    // route is present here; the same holds for blue below.
                    val route = presenter.redBusRoute!!
                    NearbyBrasalioBusStopDetailBO(
                        poi,
                        redStop,
                        route.title.orEmpty(),
                        route.schedule.orEmpty(),
                    )
                }
                blueStop != null -> {
                    val route = presenter.blueBusRoute!!
                    NearbyBrasalioBusStopDetailBO(
                        poi,
                        blueStop,
                        route.title.orEmpty(),
                        route.schedule.orEmpty(),
                    )
                }
                else -> null
            }
            presenter.brasalioBusStopDetailData = detail

            val bookmarkLiveData = presenter.brasalioBusStopDetailData?.let {
                // Assigns value directly. viewModelScope runs on the main dispatcher by default,
                // and setValue requires the main thread.
                presenter.brasalioBusStopDetail.value = it
                presenter.poiCategory.postValue(NearbyPoiUtils.toCategory(poi))
                true
            } ?: false

            // With no stop found on either route, nothing is posted and the poi loading flag is
            // cleared.
            if (!bookmarkLiveData) {
                presenter.resetLoadingState()
            }

            presenter.afterDetailsLoaded()
        }
    }

    /**
     * Wraps loadPois as an invokable object.
     */
    private class TouristPlacesFetcher(
        private val presenter: NearbyPresenter,
    ) {
        suspend operator fun invoke(): Result<List<PoiItem>> {
            return presenter.galleViaUseCase.loadPois()
        }
    }

    /**
     * Awaits a POI search, takes the entry whose code and namespace match, and opens it the same
     * way showPoi does by category. A failed search or no match changes nothing.
     */
    private class PoiGroupSearcher(
        private val deferred: Deferred<Result<List<NearbyPoiBO>>>,
        private val presenter: NearbyPresenter,
        private val code: String,
        private val transitNamespace: NearbyTransitNamespaceBO,
    ) {
        suspend operator fun invoke() {
            val result = deferred.await()
            if (result is Result.Success) {
                val fetchedPoi = result.data.find { it.code == code && it.transitNamespace == transitNamespace }
                if (fetchedPoi != null) {
                    // The icon is taken from the current selection before it is cleared below.
                    // With no selection the icon URL becomes empty.
                    fetchedPoi.iconUrl = presenter.selectedPoi?.iconUrl.orEmpty()
                    when (NearbyPoiUtils.toCategory(fetchedPoi)) {
                        NearByPoiCategoryBO.BUS_STOP -> presenter.showBusStop(fetchedPoi)
                        NearByPoiCategoryBO.METRO_STATION -> presenter.showMetroStation(fetchedPoi)
                        NearByPoiCategoryBO.FGC_STATION,
                        NearByPoiCategoryBO.TRAM,
                        NearByPoiCategoryBO.RODALIES,
                        -> presenter.showRailStation(fetchedPoi)
                        NearByPoiCategoryBO.GENERIC -> {
                            if (fetchedPoi.elementType == NearbyElementTypeBO.STATIONS_GROUP && NearbyPoiUtils.hasFillInfo(fetchedPoi)) {
                                presenter.buildGroupStations(fetchedPoi)
                            } else if (fetchedPoi.elementType != NearbyElementTypeBO.ACCESS &&
                                fetchedPoi.elementType != NearbyElementTypeBO.PHYSICAL_ACCESS
                            ) {
                                presenter.poiCategory.postValue(NearbyPoiUtils.toCategory(fetchedPoi))
                            }
                        }
                        else -> Unit
                    }
                    // The selected poi and tourist place are cleared for every matched poi,
                    // whatever its category.
                    presenter.setSelectedPoi(null)
                    presenter.setSelectedTouristPlace(null)
                }
            }
        }
    }
}

/**
 * Requests the transfers for one stop or station in FULL mode. stopOrStationType maps the
 * namespace to the stop or station type.
 */
internal class TransfersFetcher(
    private val presenter: NearbyPresenter,
    private val namespace: NearbyTransitNamespaceBO,
    private val label: String
) {
  suspend fun fetch(): Result<List<CoreStopTransferBO>> =
      presenter.linesUseCase.getCoreStopTransfers(
          namespace.value,
          NearbyPoiUtils.stopOrStationType(namespace),
          label,
          CoreLineTransferRequestModeBO.FULL.value
      )
}

/**
 * Requests waiting times keyed by the station's namespace value and code.
 */
internal class TrainTimesFetcher(
    private val presenter: NearbyPresenter,
    private val station: NearbyStationDetailBO
) {
  suspend fun fetch(): Result<List<TrainTimeBO>> =
      presenter.linesUseCase.getTransitWaitingTimes(station.transitNamespace.value, station.code)
}

/**
 * Fetches train times on presenter.dispatcher and stores them on the current station detail. The
 * overlay is shown and hidden only when withLoading is set.
 */
internal class TrainTimesLoader(
    private val presenter: NearbyPresenter,
    private val withLoading: Boolean,
    private val station: NearbyStationDetailBO
) {
  suspend fun load() {
    if (withLoading) presenter.clearMapOverlay()
    val result = withContext(presenter.dispatcher) {
      TrainTimesFetcher(presenter, station).fetch()
    }
    when (result) {
      is Result.Success -> {
        presenter.stationDetailData?.stationWaitingTimes = result.data
        // Requires presenter.stationDetailData to be set before load runs; the safe call above only
        // skips the assignment.
        presenter.getStationDetail().postValue(presenter.stationDetailData!!)
      }
      else -> {
        // On failure or idle no times are posted; the "times not available" card is shown instead.
        presenter.getRouteVisibleState().postValue(true)
      }
    }
    if (withLoading) presenter.afterDetailsLoaded()
  }
}

/**
 * Loads metro waiting times for the current metro detail. With no detail no request is made, but a
 * shown overlay is still closed.
 */
internal class StationTimesLoader(
    private val presenter: NearbyPresenter,
    private val withLoading: Boolean
) {
  suspend fun load() {
    if (withLoading) presenter.clearMapOverlay()
    val station = presenter.metroStationDetailData
    if (station != null) {
      val code = station.code
      val result = withContext(presenter.dispatcher) {
        presenter.metroTimesRequest(code)
      }
      when (result) {
        is Result.Success -> {
          // Keep only stations that have at least one journey with upcoming trains
          val trains = result.data.map {
            it.copy(stations = it.stations.filter { station ->
              station.metroTimeJourneys.any { journey -> journey.nextTrains?.isNotEmpty() == true }
            }.takeIf { filtered -> filtered.isNotEmpty() } ?: emptyList())
          }.flatMap {
            // Stations on each line are then narrowed to the selected code before journeys are
            // collected.
            it.stationsByCode(code)
          }
          val journeys = trains.journeysOfTrackOneAndTwo()
          station.metroStationWaitingTimes = journeys
          presenter.getMetroStationDetail().postValue(station)
        }
        else -> {
          // Errors here are reported through routeError, not routeVisibleState as for train
          // times.
          presenter.routeError.postValue(true)
        }
      }
    }
    if (withLoading) presenter.afterDetailsLoaded()
  }
}

/**
 * Fetches the funicular route. loadFunicularStationDetails caches a successful result.
 */
internal class FunicularStationFetcher(
    private val presenter: NearbyPresenter
) {
  suspend fun fetch(): Result<GalleViaInfo> =
      presenter.galleViaUseCase.getFunicularInfo()
}

/**
 * Null while blueBusRoute is not cached, or when the code is not on that route.
 */
internal class BlueStopSearch(
    private val presenter: NearbyPresenter,
    private val poi: NearbyPoiBO
) {
  fun search(): StopBO? {
    return presenter.blueBusRoute?.findRouteByCodeIn(poi.code)
  }
}

/**
 * Null while redBusRoute is not cached, or when the code is not on that route.
 */
internal class RedStopSearch(
    private val presenter: NearbyPresenter,
    private val poi: NearbyPoiBO
) {
  fun search(): StopBO? {
    return presenter.redBusRoute?.findRouteByCodeIn(poi.code)
  }
}
