/*
 * Loads the red and blue brasalio routes through the view model and draws each one, with its
 * stops, on an embedded preview map. Tapping either route row opens that line's details, and a
 * floating button opens the full-screen map. Routes arrive through two LiveData observers that
 * store and draw them. onMapReady runs any stored route through drawRoutes again, so a route is
 * drawn after the map is ready whichever arrives first. Both routes must be stored before the
 * full-screen map can start, because they travel in its intent.
 */
package mobile.noresidents.tmb.cat.ui.lines.busBrasalio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import app.ui.binding.BusBrasalioLinesBinding
import com.holabarcelona.R
import app.location.drawStopsRoute
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.busBrasalio.map.BusBrasalioLinesMapActivity
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.BrasalioLinesDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharing.setFabTints
import app.sharing.startActivityWithSlide
import app.sharing.startFragmentActivityWithSlide
import brasalio.BrasalioLinesDetailsPresenter
import brasalio.BrasalioStopsViewModel
import app.transit.StopBO
import app.transit.TransportEntry
import app.transit.VehicleKind
import app.transport2.routeColorOf

/**
 * Shows the red and blue brasalio routes on a small map and opens each line's details or the
 * full-screen map.
 */
class BusBrasalioLinesFragment : BaseScreenFragment(), BaseMapFragment.MapReadyListener {

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    /**
     * Set to null in onDestroyView so the fragment keeps no views past its view lifecycle.
     */
    private var _binding: BusBrasalioLinesBinding? = null
    // Only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!
    private var mapFragment: BaseMapFragment? = null
    private var map: GoogleMap? = null
    /**
     * Filled by the observeStops observer and read by onMapReady and the full-screen button.
     */
    private var redRoute: TransportEntry? = null
    /**
     * Filled by the observeSelectedStop observer.
     */
    private var blueRoute: TransportEntry? = null

    private val viewModel: BrasalioStopsViewModel by viewModel<BrasalioLinesDetailsPresenter>()

    /**
     * Passed to drawStopsRoute for both routes as one shared map; nothing else in this fragment
     * reads it.
     */
    private val markerStops = HashMap<Marker, StopBO>()

    /**
     * Turns off the map toolbar, then draws whichever routes are already stored; a route that
     * arrives later is drawn by its observer.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.map = googleMap
        map?.uiSettings?.isMapToolbarEnabled = false
        redRoute?.let { drawRoutes(it) }
        blueRoute?.let { drawRoutes(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupClickListeners reads it. The two selectLine calls
        // request both lines, and their results come back through the observers set up in
        // observeViewModel.
        _binding = BusBrasalioLinesBinding.inflate(inflater, container, false)
        setupClickListeners()
        observeViewModel()
        viewModel.selectLine(VehicleKind.BUS_BLUE)
        viewModel.selectLine(VehicleKind.BUS_RED)
        binding.fabFullScreen.setFabTints(R.color.color_blue_come_and_go, requireContext())
        setupMap()
        return binding.root
    }

    private fun setupMap() {
        // The cast throws if bus_brasalio_map is missing or is not a BaseMapFragment. This preview
        // map requests no location and hides the navigation and locate buttons.
        mapFragment = childFragmentManager.findFragmentById(R.id.bus_brasalio_map) as BaseMapFragment
        mapFragment?.apply {
            setShouldRequestLocation(false)
            setNavigationButtonVisible(false)
            setMapReadyListener(this@BusBrasalioLinesFragment)
            setLocateButtonVisible(false)
        }
    }

    private fun drawRoutes(routeBO: TransportEntry) {
        // A route with no locations is skipped entirely. stops!! throws if the route has no stop
        // list. If there is no GoogleMap yet, bounds stays null and is still passed to
        // setFitBounds.
        if (routeBO.locationsProvider.produce().isNotEmpty()) {
            val locations = routeBO.locationsProvider.produce()
            val bounds = mapFragment?.googleMap?.let { googleMap ->
                drawStopsRoute(
                    googleMap,
                    requireContext(),
                    locations,
                    routeBO.routeColorOf(requireContext()),
                    routeBO.info.stops!!,
                    markerStops,
                    false
                )
            }
            mapFragment?.setFitBounds(bounds)
            mapFragment?.setMapPadding(0, 200, 0, 190)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun setupClickListeners() {
        // Each row opens the details screen for its own line kind.
        binding.blueRouteLayout.setOnClickListener {
            requireActivity().startActivityWithSlide(
                BrasalioLinesDetailsActivity.forRouteType(
                    requireActivity(),
                    VehicleKind.BUS_BLUE
                )
            )
        }
        binding.redRouteLayout.setOnClickListener {
            requireActivity().startActivityWithSlide(
                BrasalioLinesDetailsActivity.forRouteType(
                    requireActivity(),
                    VehicleKind.BUS_RED
                )
            )
        }
        binding.fabFullScreen.setOnClickListener {
            // Nothing opens until both routes have been delivered.
            val red = redRoute
            val blue = blueRoute
            if (red != null && blue != null) {
                startFragmentActivityWithSlide(BusBrasalioLinesMapActivity.createIntent(requireActivity(), red, blue))
            }
        }
    }

    /**
     * The observeStops stream fills redRoute and observeSelectedStop fills blueRoute. A null value
     * leaves the stored route unchanged. Each non-null value is drawn at once without clearing the
     * map, so it adds to whatever is already shown.
     */
    private fun observeViewModel() {
        viewModel.observeStops().observe(viewLifecycleOwner) { item ->
            if (item != null) {
                redRoute = item
                drawRoutes(item)
            }
        }
        viewModel.observeSelectedStop().observe(viewLifecycleOwner) { item ->
            if (item != null) {
                blueRoute = item
                drawRoutes(item)
            }
        }
    }
}
