package mobile.noresidents.tmb.cat.base.views

import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.location.getFragmentUserLocation
import app.sharing.hasLocationPermission
import app.ui.binding.TripPlannerMapBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

/**
 * The map part of the map screens (trip_planner_custom_map_fragment): a MapView with a locate
 * button and a list button. Hosts keep it under an id in their layout, hand it their listeners and
 * move its camera to the bounds they set. Settings made before the map is ready are applied when
 * it is.
 */
open class BaseMapFragment : Fragment(), OnMapReadyCallback {

    interface MapReadyListener {
        fun onMapReady(googleMap: GoogleMap?)
    }

    interface LocationListener {
        fun onLocationReceived(location: Location)
    }

    interface MarkerClickListener {
        fun onClick(marker: Marker): Boolean
    }

    /** A host activity or parent fragment that implements it hears each tap on the locate button. */
    interface ButtonClickListener {
        fun onClick()
    }

    interface CameraChangeListener {
        /** The camera went to the user's location; cancelled when another move stopped it. */
        fun animateTo(center: LatLng?, cancelled: Boolean)

        /** The user moved the map and it came to rest on this centre. */
        fun centerOn(center: LatLng?)

        /** The camera jumped to the bounds the host set. */
        fun jumpTo(center: LatLng?)
    }

    lateinit var binding: TripPlannerMapBinding
        private set

    @get:JvmName("currentGoogleMap")
    var googleMap: GoogleMap? = null
        private set

    private var mapReadyListener: MapReadyListener? = null
    private var locationListener: LocationListener? = null
    private var markerClickListener: MarkerClickListener? = null
    private var cameraChangeListener: CameraChangeListener? = null
    private var fitBounds: LatLngBounds? = null
    private var padding = intArrayOf(0, 0, 0, 0)
    private var shouldRequestLocation = true
    private var centerOnLocation = true
    private var followCamera = false
    private var myLocationEnabled = false
    private var navigationButtonVisible = true
    private var locateButtonVisible = true
    private var movedByUser = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TripPlannerMapBinding.inflate(inflater, container, false)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        binding.btnMapLocation.setOnClickListener {
            ((parentFragment as? ButtonClickListener) ?: (activity as? ButtonClickListener))?.onClick()
            requestUserLocation(true)
        }
        setLocateButtonVisible(locateButtonVisible)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        googleMap = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setPadding(padding[0], padding[1], padding[2], padding[3])
        map.uiSettings.isMapToolbarEnabled = navigationButtonVisible
        map.uiSettings.isMyLocationButtonEnabled = false
        applyMyLocation()
        markerClickListener?.let { listener -> map.setOnMarkerClickListener { listener.onClick(it) } }
        map.setOnCameraMoveStartedListener { reason ->
            movedByUser = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
        }
        map.setOnCameraIdleListener {
            if (movedByUser) cameraChangeListener?.centerOn(map.cameraPosition.target)
            movedByUser = false
        }
        resetCameraToBounds()
        if (shouldRequestLocation) requestUserLocation(false)
        mapReadyListener?.onMapReady(map)
    }

    fun getGoogleMap(): GoogleMap? = googleMap

    /**
     * The listener hears about the map once it is ready, at once if it already is. Where Google Play
     * services are missing the map never comes: the listener then hears of no map (null), so the
     * screen goes on with its lists and details.
     */
    fun setMapReadyListener(listener: MapReadyListener) {
        mapReadyListener = listener
        googleMap?.let { listener.onMapReady(it) }
        val context = context ?: return
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            Handler(Looper.getMainLooper()).post { if (googleMap == null && mapReadyListener === listener) listener.onMapReady(null) }
        }
    }

    /** A map screen without locate and navigation buttons that tells [listener] when it is ready. */
    fun prepareMap(listener: MapReadyListener) {
        setLocateButtonVisible(false)
        setNavigationButtonVisible(false)
        setMapReadyListener(listener)
    }

    fun setLocationListener(listener: LocationListener) {
        locationListener = listener
    }

    fun setMarkerClickListener(listener: MarkerClickListener) {
        markerClickListener = listener
        googleMap?.setOnMarkerClickListener { listener.onClick(it) }
    }

    fun setCameraChangeListener(listener: CameraChangeListener) {
        cameraChangeListener = listener
    }

    fun setLocateButtonVisible(visible: Boolean) {
        locateButtonVisible = visible
        if (::binding.isInitialized) binding.btnMapLocation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLocateButtonBackground(drawable: Drawable) {
        binding.btnMapLocation.setImageDrawable(drawable)
    }

    fun setLocationButtonEnabled(enabled: Boolean) {
        binding.btnMapLocation.isEnabled = enabled
    }

    /** The map's own toolbar (directions and open-in-maps buttons) shown on marker taps. */
    fun setNavigationButtonVisible(visible: Boolean) {
        navigationButtonVisible = visible
        googleMap?.uiSettings?.isMapToolbarEnabled = visible
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        myLocationEnabled = enabled
        applyMyLocation()
    }

    /** Whether the fragment asks for the user's location as soon as the map is ready. */
    fun setShouldRequestLocation(request: Boolean) {
        shouldRequestLocation = request
    }

    /** Whether a location found moves the camera to it. */
    fun setCenterOnLocation(center: Boolean) {
        centerOnLocation = center
    }

    /** Whether the camera keeps following the user's location once the map shows it. */
    fun setFollowCamera(follow: Boolean) {
        followCamera = follow
        if (follow) requestUserLocation(false)
    }

    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
        googleMap?.setPadding(left, top, right, bottom)
    }

    /** Bounds that [resetCameraToBounds] shows; null keeps the camera where it is. */
    fun setFitBounds(bounds: LatLngBounds?) {
        fitBounds = bounds
    }

    fun resetCameraToBounds() {
        val map = googleMap ?: return
        val bounds = fitBounds ?: return
        val view = view
        if (view != null && view.width > 0 && view.height > 0) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, view.width, view.height, BOUNDS_PADDING))
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, DEFAULT_ZOOM))
        }
        cameraChangeListener?.jumpTo(bounds.center)
    }

    /** The host's answer to the location permission request. */
    fun onLocationPermissionResult(granted: Boolean) {
        if (granted) {
            applyMyLocation()
            requestUserLocation(false)
        } else {
            setLocateButtonVisible(false)
        }
    }

    private fun applyMyLocation() {
        val map = googleMap ?: return
        // The blue dot needs the permission: without it the map would throw.
        if (hasLocationPermission()) {
            try {
                map.isMyLocationEnabled = myLocationEnabled
            } catch (e: SecurityException) {
                map.uiSettings.isMyLocationButtonEnabled = false
            }
        }
    }

    private fun requestUserLocation(requestIfNecessary: Boolean) {
        if (!isAdded) return
        getFragmentUserLocation(requestIfNecessary, object : LocationListener {
            override fun onLocationReceived(location: Location) {
                locationListener?.onLocationReceived(location)
                if (centerOnLocation || followCamera) moveToLocation(location)
            }
        })
    }

    private fun moveToLocation(location: Location) {
        val map = googleMap ?: return
        val target = LatLng(location.latitude, location.longitude)
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, LOCATION_ZOOM), object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                cameraChangeListener?.animateTo(target, false)
            }

            override fun onCancel() {
                cameraChangeListener?.animateTo(target, true)
            }
        })
    }

    private companion object {
        const val BOUNDS_PADDING = 80
        const val DEFAULT_ZOOM = 14f
        const val LOCATION_ZOOM = 16f
    }
}
