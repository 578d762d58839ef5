/*
 * Shows a line's stops on a Google map in a full-screen activity. The line data comes in as a
 * serializable intent extra, and reading it is what sets up the map fragment and registers this
 * activity for the map-ready callback. When the map is ready, the stops are drawn as a route and
 * each marker is recorded against its stop in stopsByMarker. A marker tap looks up its stop in
 * that table and opens a station dialog whose detail action opens the stop details screen. The
 * back button and the exit-full-screen button both just finish the activity.
 */
package mobile.noresidents.tmb.cat.ui.lines.funicular.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import app.ui.binding.FunicularLinesMapBinding
import app.sharing.setFabTints
import app.sharing.startActivityWithSlide
import extras.getSerializableFromIntent
import app.location.drawStopsRoute
import app.location.moveCameraToLatLng
import app.location.showStationDialog
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity
import app.transport2.colorOf
import app.transport2.iconOf
import app.transit.StopBO
import app.transit.GalleViaInfo
import app.transit.VehicleKind
import app.ui.UiStateProvider

class FunicularLinesMapActivity : BaseActivity(), BaseMapFragment.MapReadyListener {

    private lateinit var binding: FunicularLinesMapBinding
    override fun getViewModels(): List<UiStateProvider?> = listOf()
    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()
    private var mapFragment: BaseMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Assigned only when the intent carries the extra. onMapReady dereferences it with !!, which
     * holds because the map listener is registered only after this has been assigned.
     */
    private var transportInfo: GalleViaInfo? = null
    /**
     * Handed to drawStopsRoute while the stops are drawn, and read by onMarkerClick to turn a
     * tapped marker back into its stop.
     */
    private val stopsByMarker = HashMap<Marker, StopBO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FunicularLinesMapBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        loadTransportInfo()
        setupListeners()
    }

    private fun loadTransportInfo() {
        // With no extra, setupMap never runs, so no map-ready listener is registered and no stops
        // are drawn.
        getSerializableFromIntent(intent, ARG_TOURIST_LINE)?.let { info ->
            transportInfo = info as GalleViaInfo
            setupMap()
        }
    }

    private fun setupMap() {
        // The layout must contain a BaseMapFragment under this id, because the cast is
        // unconditional.
        mapFragment = supportFragmentManager.findFragmentById(
            R.id.funicular_map
        ) as BaseMapFragment
        mapFragment?.apply {
            setShouldRequestLocation(false)
            setNavigationButtonVisible(false)
            // Registering here is what later triggers onMapReady, and it happens only after
            // transportInfo is set.
            setMapReadyListener(this@FunicularLinesMapActivity)
            setLocateButtonVisible(false)
        }
        binding.exitFullScreenButton.setFabTints(
            R.color.color_blue_come_and_go,
            this@FunicularLinesMapActivity,
        )
    }

    fun setupListeners() {
        binding.backButton.setOnClickListener {
            onCloseClick()
        }
        binding.exitFullScreenButton.setOnClickListener {
            onExitFullScreenClick()
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            this.googleMap = it
            showStops(transportInfo!!)
        }
    }

    /**
     * Does nothing when the line has a null stop list.
     */
    private fun showStops(galleViaInfo: GalleViaInfo) {
        galleViaInfo.stops?.let { stops ->
            val points = stops.map { stop ->
                val longitude = stop.longitude?.toDouble() ?: 0.0
                // A missing coordinate becomes 0.0 on that axis only; for example, a stop with a
                // latitude but no longitude is plotted at (lat, 0.0).
                val latitude = stop.latitude?.toDouble() ?: 0.0
                LocationBO.create(latitude, longitude)
            }
            val stopBounds: LatLngBounds? = googleMap?.drawStopsRoute(
                context = this@FunicularLinesMapActivity,
                shape = points,
                color = galleViaInfo.colorOf(this@FunicularLinesMapActivity),
                stopsList = stops,
                markers = stopsByMarker
            )
            // The route bounds are stored on the fragment before the camera is reset, so the reset
            // uses the bounds just computed.
            mapFragment?.let {
                it.setFitBounds(stopBounds)
                it.resetCameraToBounds()
            }
            googleMap?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
            // Issued after the bounds reset, so the final request centres on the bounds' centre at
            // a fixed zoom of 15.3. Null bounds fall back to (0.0, 0.0).
            googleMap?.moveCameraToLatLng(
                LatLng(
                    stopBounds?.center?.latitude ?: 0.0,
                    stopBounds?.center?.longitude ?: 0.0
                ), 15.3f
            )
        }
    }

    private fun onCloseClick() {
        finish()
    }

    private fun onExitFullScreenClick() {
        finish()
    }

    /**
     * Returns true on every path, which tells GoogleMap the tap is consumed, so the default marker
     * behaviour does not run. The dialog opens only when the marker is in stopsByMarker, the line
     * yields an icon and the map is still set. The icon only gates the dialog and is not used
     * further.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        stopsByMarker[marker]?.let { stop ->
            transportInfo?.iconOf(this)?.let {
                googleMap?.let { map ->
                    map.showStationDialog(
                        lineStop = stop,
                        activity = this@FunicularLinesMapActivity,
                        marker = marker,
                        onDetailCLickListener = {
                            startActivityWithSlide(
                                BrasalioStopsDetailsActivity.createIntent(
                                    stop,
                                    VehicleKind.FUNICULAR,
                                    this@FunicularLinesMapActivity
                                )
                            )
                        }
                    )
                }
            }
        }
        return true
    }

    override fun onDestroy() {
        // Drops the map and fragment references before the activity is torn down.
        googleMap = null
        mapFragment = null
        super.onDestroy()
    }

    companion object {
        /**
         * The same key is used by createIntent to write the extra and by loadTransportInfo to read
         * it back.
         */
        const val ARG_TOURIST_LINE = "arg_tourist_transport_info"

        /**
         * The GalleViaInfo travels as a serializable extra and is cast back to GalleViaInfo on
         * arrival.
         */
        fun createIntent(activity: Activity, galleViaInfo: GalleViaInfo): Intent {
            return Intent(activity, FunicularLinesMapActivity::class.java).apply {
                putExtra(ARG_TOURIST_LINE, galleViaInfo)
            }
        }
    }
}
