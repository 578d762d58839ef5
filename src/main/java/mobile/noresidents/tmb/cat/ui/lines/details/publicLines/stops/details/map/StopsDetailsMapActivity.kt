/*
 * Shows one LineStopBO on a full-screen map. onCreate reads the stop from the intent and wires the
 * close and planner buttons. It then hides the map fragment's locate and navigation buttons and
 * registers this activity as its map-ready listener. lineStop is assigned before that
 * registration, so onMapReady finds it once the map arrives, then drops a marker for the stop's
 * transit type and zooms in.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.location.addTransitIconMarker
import app.location.moveCameraToLatLng
import app.sharing.setFabTints
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider
import app.ui.binding.StopsDetailsMapBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import extras.getSerializableFromIntent
import itinerary.ItineraryModel
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity

/**
 * Full-screen map of one stop, opened from a stop's details: the stop's marker, buttons back to
 * the details and one that plans a trip to the stop.
 */
class StopsDetailsMapActivity : BaseActivity(), BaseMapFragment.MapReadyListener {

    companion object {
        private const val ARG_LINE_STOP = "arg_line_stop"

        /**
         * onCreate reads the stop back with getSerializableFromIntent, so it must come back
         * through that call.
         */
        fun newIntent(activity: Activity, lineStop: LineStopBO): Intent =
            Intent(activity, StopsDetailsMapActivity::class.java).putExtra(ARG_LINE_STOP, lineStop)
    }

    private lateinit var binding: StopsDetailsMapBinding
    /**
     * This field is null only before onCreate reads the intent, or when the intent had no stop.
     */
    private var lineStop: LineStopBO? = null

    override fun getViewModels(): List<UiStateProvider?> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StopsDetailsMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing stop finishes the screen before the map fragment gets a listener, so
        // onMapReady is never wired.
        lineStop = intent.getSerializableFromIntent(ARG_LINE_STOP) as LineStopBO? ?: return finish()
        binding.ivStopsDetailsOnDemandBack.setOnClickListener { finish() }
        // Both the back icon and this button just finish, returning to the details screen that
        // started this one.
        binding.fabExitFullScreen.setOnClickListener { finish() }
        binding.fabExitFullScreen.setFabTints(R.color.color_blue_come_and_go, this)
        binding.fabPlanner.setFabTints(R.color.color_blue_come_and_go, this)
        binding.fabPlanner.setOnClickListener {
            lineStop?.let {
                val destination = ItineraryModel().apply { location = it.location; name = it.elementName }
                startActivityWithSlide(PlannerActivity.newIntentWithPlaces(this, null, destination))
            }
        }
        (supportFragmentManager.findFragmentById(R.id.stops_details_full_map) as BaseMapFragment).apply {
            // The layout must hold a BaseMapFragment under stops_details_full_map, or this cast
            // throws.
            setLocateButtonVisible(false)
            setNavigationButtonVisible(false)
            setMapReadyListener(this@StopsDetailsMapActivity)
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        val map = googleMap ?: return
        val stop = lineStop ?: return
        // Each missing coordinate falls back to 0.0. A stop with a null location is therefore
        // placed at latitude 0, longitude 0.
        val latLng = LatLng(stop.location?.latitude ?: 0.0, stop.location?.longitude ?: 0.0)
        map.addTransitIconMarker(stop.transitNamespaceType, latLng, this)
        // Zoom level 18 on Google Maps is close street level.
        map.moveCameraToLatLng(latLng, 18f)
    }
}
