/*
 * Shows one planned itinerary drawn on a map. A caller builds the launch Intent with newIntent,
 * which stores the plan as a serializable extra. onCreate reads it back into planItinerary,
 * configures the map fragment and registers this activity as its map-ready listener. Because the
 * plan is read before the listener is set, onMapReady can draw the itinerary's legs and fit the
 * camera to the bounds that drawing returns.
 */
package app.planner.itinerary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.UiStateProvider
import app.location.drawItinerary
import app.sharing.setupEdgeToEdge
import app.ui.binding.PlannerJourneyWalkingMapFragmentBinding
import com.google.android.gms.maps.model.LatLngBounds
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import com.google.android.gms.maps.GoogleMap

class PlannerMapActivity : BaseActivity(), BaseMapFragment.MapReadyListener {

    companion object {
        /**
         * The extra key must stay identical to the one read in readPlanFromIntent, or the plan
         * arrives as null.
         */
        fun newIntent(planItinararyVO: PlanItinararyVO,context: Context): Intent {
            return Intent(context, PlannerMapActivity::class.java).apply {
                putExtra("plan_itinaray", planItinararyVO)
            }
        }
    }

    private lateinit var binding: PlannerJourneyWalkingMapFragmentBinding
    private var mapFragment: BaseMapFragment? = null
    override fun getViewModels(): List<UiStateProvider?> = emptyList()
    private var planItinerary: PlanItinararyVO? = null

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlannerJourneyWalkingMapFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readPlanFromIntent()
        setupMapFragment()
        onSetupComplete()
        setupEdgeToEdge(binding.root)
    }

    private fun readPlanFromIntent() {
        // A missing extra yields null and leaves planItinerary null, so the map shows without a
        // route.
        val plan = intent.getSerializableExtra("plan_itinaray") as PlanItinararyVO?
        if (plan != null) {
            planItinerary = plan
        }
    }

    private fun setupMapFragment() {
        // The non-null cast throws if the layout has no fragment with this id or if that fragment
        // is another type.
        val fragment = supportFragmentManager.findFragmentById(R.id.trip_planner_map_walking_journey) as BaseMapFragment
        mapFragment = fragment
        mapFragment?.setLocateButtonVisible(false)
        // Hides the map and all its descendants from accessibility services.
        mapFragment?.view?.importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        mapFragment?.setNavigationButtonVisible(false)
        mapFragment?.setMapReadyListener(this)
    }


    fun onSetupComplete() {}

    /**
     * A null map skips all setup, including drawing and camera moves.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null) {
            googleMap.uiSettings.isMapToolbarEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = true
            val legs = planItinerary?.legs
            val bounds: LatLngBounds? = legs?.let {
                // Draws through the fragment's own googleMap reference rather than the parameter.
                // bounds stays null when the plan, its legs or the fragment's map are missing.
                mapFragment?.googleMap?.drawItinerary(
                    this,
                    it,
                    showStops = true
                )
            }
            mapFragment?.setFitBounds(
                bounds
            )
            // Called after setFitBounds so the camera moves to the bounds just stored.
            mapFragment?.resetCameraToBounds()
        }
    }
}
