/*
 * Shows the funicular line's stops as a route on an embedded map, with a full-screen map button
 * and an option row that opens the line details. Data comes from the shared view model through
 * observeDetails, which stores it in lastDetails and calls renderLines. The map arrives separately
 * through onMapReady, and whichever of the two comes second does the drawing. A tapped marker is
 * resolved through markerStops to its stop and shown in a station dialog, which can open that
 * stop's details screen.
 */
package mobile.noresidents.tmb.cat.ui.lines.funicular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.location.drawStopsRoute
import app.location.moveCameraToLatLng
import app.location.showStationDialog
import app.sharing.setFabTints
import app.sharing.startActivityWithSlide
import app.sharing.startFragmentActivityWithSlide
import app.transit.VehicleKind
import app.transit.StopBO
import app.transit.GalleViaInfo
import app.transit.toLocation
import app.transport2.colorOf
import app.transport2.iconOf
import app.ui.binding.FunicularLinesBinding

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

import lines.LinesPresenter
import lines.LinesViewModel

import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.BrasalioLinesDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.funicular.map.FunicularLinesMapActivity

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FunicularLinesFragment : BaseScreenFragment(), BaseMapFragment.MapReadyListener {

    /**
     * This is the same activity-scoped view model used by sibling line fragments; this fragment
     * reads transportInfo from it.
     */
    private val viewModel: LinesViewModel by sharedViewModel<LinesPresenter>()

    private var binding: FunicularLinesBinding? = null
    private val currentBinding get() = binding!!

    /**
     * Passed to drawStopsRoute on each render and read in onMarkerClick to turn a tapped marker
     * back into its stop.
     */
    private val markerStops = hashMapOf<Marker, StopBO>()

    private var mapFragment: BaseMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Holds the most recent info. onMapReady and both click listeners use it without waiting for
     * another emission.
     */
    private var lastDetails : GalleViaInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FunicularLinesBinding.inflate(inflater, container, false)

        setupMap()
        // Until the map is ready, googleMap is null, so this render only records lastDetails.
        // onMapReady renders lastDetails again so the route gets drawn.
        observeDetails()
        setupClickListeners()
        setupFab()

        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With googleMap dropped, a render after the view is recreated only records lastDetails
        // until onMapReady runs again.
        googleMap = null
        mapFragment = null
        binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun setupFab() {
        currentBinding.fabFullScreen.setFabTints(R.color.color_blue_come_and_go, requireContext())
    }

    private fun setupMap() {
        // The cast throws if map_fragment in the layout is not a BaseMapFragment. Location,
        // navigation and locate controls are switched off for this route-only map.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        mapFragment?.setShouldRequestLocation(false)
        mapFragment?.setNavigationButtonVisible(false)
        mapFragment?.setMapReadyListener(this)
        mapFragment?.setLocateButtonVisible(false)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        // Hides the map toolbar that Google Maps shows after a marker tap.
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        lastDetails?.also { renderLines(it) }
    }

    private fun renderLines(touristLines: GalleViaInfo) {
        lastDetails = touristLines

        // Nothing is drawn when stops is null. An empty list still clears markerStops and runs the
        // camera steps.
        touristLines.stops?.also { stops ->
            val points = stops.mapTo(ArrayList()) { stop -> stop.toLocation() }
            // drawStopsRoute clears the map, so the old markers' entries go too.
            markerStops.clear()
            // bounds is null whenever googleMap is null. In that case setFitBounds receives null
            // and the googleMap camera calls are skipped.
            val bounds = googleMap?.drawStopsRoute(
                requireContext(), points, touristLines.colorOf(requireContext()), stops, markerStops
            )
            mapFragment?.setFitBounds(bounds)
            mapFragment?.resetCameraToBounds()
            // Centers on the route's bounds at zoom 15.3. If bounds or its center is null,
            // latitude and longitude fall back to 0.0.
            googleMap?.moveCameraToLatLng(LatLng(bounds?.center?.latitude ?: 0.0, bounds?.center?.longitude ?: 0.0), 15.3f)
            // The listener is set on every render, and each new listener replaces the old one.
            googleMap?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        val stop = markerStops[marker]
        // The dialog opens only when the marker belongs to the current route and the line info
        // yields an icon. The dialog's action opens that stop's details as a funicular stop.
        if (stop != null && lastDetails?.iconOf(requireContext())  != null) {
            googleMap?.also {
                it.showStationDialog(stop, requireActivity(), marker) {
                    val detailsActivity = BrasalioStopsDetailsActivity.createIntent(stop, VehicleKind.FUNICULAR, requireActivity())
                    startFragmentActivityWithSlide(detailsActivity)
                }
            }
        }
        // The click is always consumed so the map's default marker handling doesn't run
        return true
    }

    private fun observeDetails() {
        viewModel.transportInfo.observe(viewLifecycleOwner) { galleViaInfo ->
            galleViaInfo?.also {
                lastDetails = it
                renderLines(it)
            }
        }
    }

    private fun setupClickListeners() {
        currentBinding.fabFullScreen.setOnClickListener {
            val mapActivity = FunicularLinesMapActivity.createIntent(requireActivity(), lastDetails!!)
            requireActivity().startActivityWithSlide(mapActivity)
        }

        currentBinding.llFunicularOption.setOnClickListener {
            val detailsActivity = BrasalioLinesDetailsActivity.forTransportInfo(requireActivity(), lastDetails!!)
            requireActivity().startActivityWithSlide(detailsActivity)
        }
    }

}
