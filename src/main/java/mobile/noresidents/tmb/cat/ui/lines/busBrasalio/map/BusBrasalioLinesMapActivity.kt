/*
 * Shows the red and blue routes passed in its intent on a full-screen map, lets the user filter
 * which routes are drawn, and opens a stop's details from a marker tap. The routes are read from
 * the intent only once the map reports ready. They are then drawn through drawRoutes, which hands
 * markerStops to drawStopsRoute with each route. Marker taps look up their stop in markerStops and
 * pick the line by stop name. Filter choices clear both the map and markerStops before redrawing,
 * so the two stay in step.
 */
package mobile.noresidents.tmb.cat.ui.lines.busBrasalio.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import app.ui.binding.BusBrasalioLinesMapActivityBinding
import com.holabarcelona.R
import extras.getSerializableFromIntent
import app.location.drawStopsRoute
import app.location.showLineDialog
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity
import app.sharing.setFabTints
import app.sharing.startActivityWithSlide
import app.transit.StopBO
import app.transit.TransportEntry
import app.transit.VehicleKind
import app.transport2.routeColorOf
import app.ui.UiStateProvider

class BusBrasalioLinesMapActivity : BaseActivity(), BaseMapFragment.MapReadyListener,
    PopupMenu.OnMenuItemClickListener {

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    private var mapFragment: BaseMapFragment? = null
    private var map: GoogleMap? = null
    /**
     * Both are set only by readRoutesFromIntent, so they stay null until onMapReady has run.
     */
    private var redRoute: TransportEntry? = null
    private var blueRoute: TransportEntry? = null
    /**
     * Read by onMarkerClick to find the stop behind a tapped marker; cleared together with the map
     * on every filter change.
     */
    private val markerStops = HashMap<Marker, StopBO>()

    private lateinit var binding: BusBrasalioLinesMapActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusBrasalioLinesMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListeners()
        setupButtons()
        setupMapFragment()
    }

    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    private fun setupButtons() {
        binding.fabExitFullScreen.setFabTints(R.color.color_blue_come_and_go, this)
        binding.fabBbtRouteFilters.setFabTints(R.color.color_blue_come_and_go, this)
    }

    private fun setupMapFragment() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.bbt_full_map) as BaseMapFragment
        mapFragment?.apply {
            // Unlike the preview in the lines fragment, this map requests location.
            setShouldRequestLocation(true)
            setNavigationButtonVisible(false)
            setMapReadyListener(this@BusBrasalioLinesMapActivity)
            setLocateButtonVisible(false)
        }
    }

    /**
     * left is true only for the red route when all routes are drawn, and it pads the map sides by
     * 150. Otherwise resetCameraToBounds frames the route, so when both routes are shown, the
     * later blue draw sets the camera.
     */
    private fun drawRoutes(routeBO: TransportEntry, left: Boolean = false) {
        if (routeBO.locationsProvider.produce().isNotEmpty()) {
            val locations = routeBO.locationsProvider.produce()
            val bounds = mapFragment?.googleMap?.let { googleMap ->
                drawStopsRoute(
                    googleMap,
                    this,
                    locations,
                    routeBO.routeColorOf(this),
                    routeBO.info.stops!!,
                    markerStops,
                    false
                )
            }
            mapFragment?.setFitBounds(bounds)
            if (left) {
                mapFragment?.setMapPadding(150, 0, 150, 0)
            } else {
                mapFragment?.resetCameraToBounds()
            }
            // Set again on every draw, which replaces the earlier listener with the same handler.
            // It uses map, which onMapReady sets before any draw here.
            map?.setOnMarkerClickListener(this::onMarkerClick)
        }
    }

    /**
     * Always returns true, which tells GoogleMap the tap is handled, so its default marker
     * behaviour does not run. A tap on a marker not found in markerStops, or made before both
     * routes are read, does nothing.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val stop = markerStops[marker]
        if (stop != null && redRoute != null && blueRoute != null) {
            // A stop found on the red route opens as red, any other one as blue
            val index = redRoute!!.info.stops?.find { it.name == stop.name }
            // A stop whose name appears on both routes therefore opens with BUS_RED. The dialog
            // also receives the route that matches the chosen kind.
            if (index != null) {
                map?.showLineDialog(stop, this, redRoute!!, marker) {
                    startActivityWithSlide(
                        BrasalioStopsDetailsActivity.createIntent(
                            stop,
                            VehicleKind.BUS_RED,
                            this@BusBrasalioLinesMapActivity
                        )
                    )
                }
            } else {
                map?.showLineDialog(stop, this, blueRoute!!, marker) {
                    startActivityWithSlide(
                        BrasalioStopsDetailsActivity.createIntent(
                            stop,
                            VehicleKind.BUS_BLUE,
                            this@BusBrasalioLinesMapActivity
                        )
                    )
                }
            }
        }
        return true
    }

    fun setupClickListeners() {
        binding.fabExitFullScreen.setOnClickListener {
            finish()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.fabBbtRouteFilters.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            val inflater = popupMenu.menuInflater
            inflater.inflate(R.menu.bbt_filter_routes_menu, popupMenu.menu)
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener(this)
            binding.fabBbtRouteFilters.setImageResource(R.drawable.ic_close_bbt_filter)
            popupMenu.setOnDismissListener {
                binding.fabBbtRouteFilters.setImageResource(R.drawable.ic_bbt_filter_routes)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.map = googleMap
        // Routes are read here rather than in onCreate, so they are present for the draws that
        // follow. Red is drawn first with side padding, then blue resets the camera to bounds.
        map?.uiSettings?.isMapToolbarEnabled = true
        readRoutesFromIntent()
        redRoute?.let {
            drawRoutes(it, true)
        }
        blueRoute?.let {
            drawRoutes(it)
        }
    }

    /**
     * A missing extra leaves its route null; an extra that is not a TransportEntry throws on the
     * cast.
     */
    private fun readRoutesFromIntent() {
        intent.getSerializableFromIntent(RED_ROUTE_KEY)
            ?.let { redRoute = it as TransportEntry }
        intent.getSerializableFromIntent(BLUE_ROUTE_KEY)
            ?.let { blueRoute = it as TransportEntry }
    }

    /**
     * Each filter clears the map and markerStops first, so no stale markers or marker-to-stop
     * pairs remain. The !! calls throw if a route was missing from the intent. A single-route
     * filter draws with left false, so the camera moves to that route's bounds.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.all_routes -> {
                map?.clear()
                markerStops.clear()
                drawRoutes(redRoute!!, true)
                drawRoutes(blueRoute!!)
                true
            }

            R.id.blue_route -> {
                map?.clear()
                markerStops.clear()
                drawRoutes(blueRoute!!)
                true
            }

            R.id.red_route -> {
                map?.clear()
                markerStops.clear()
                drawRoutes(redRoute!!)
                true
            }

            else -> false
        }
    }

    companion object {
        private const val BLUE_ROUTE_KEY = "arg_blue_route"
        private const val RED_ROUTE_KEY = "arg_red_route"

        /**
         * Puts both routes as extras under the private keys that readRoutesFromIntent reads back,
         * so callers never handle the keys themselves.
         */
        fun createIntent(activity: Activity, redRoute: TransportEntry, blueRoute: TransportEntry): Intent =
            Intent(activity, BusBrasalioLinesMapActivity::class.java).apply {
                putExtra(RED_ROUTE_KEY, redRoute)
                putExtra(BLUE_ROUTE_KEY, blueRoute)
            }
    }
}
