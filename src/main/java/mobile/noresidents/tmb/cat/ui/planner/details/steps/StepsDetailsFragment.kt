/*
 * Shows one planner itinerary: a list of its legs, the total time, the first leg's distance, the
 * arrival time, a steps alert and the route drawn on an embedded map. The shared planner view
 * model supplies the itinerary from two streams, either the first result of the transport filter
 * or a single itinerary. Each emission stores the itinerary, rebuilds the adapter and rebinds the
 * views. The route is drawn by bindDetails or onMapReady, whichever runs when both an itinerary
 * and a ready map exist. Tapping the map opens a full-screen map of the stored itinerary.
 */
package mobile.noresidents.tmb.cat.ui.planner.details.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tripplanner3.ItineraryLegAdapter
import com.google.android.gms.maps.model.LatLng
import com.holabarcelona.R
import app.ui.binding.PlannerWalkingResultsBinding
import app.util2.DateFormatter
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.sharing.startFragmentActivityWithSlide
import app.tripplanner.durationText
import app.tripplanner.legDistanceText
import app.location.drawItinerary
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.planner.PlannerPresenter
import app.planner.PlannerView
import app.planner.itinerary.PlannerMapActivity
import com.google.android.gms.maps.GoogleMap

internal class StepsDetailsFragment: BaseScreenFragment(), BaseMapFragment.MapReadyListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so safeBinding throws if it is used
     * outside the view's lifetime.
     */
    private var binding: PlannerWalkingResultsBinding? = null
    private val safeBinding: PlannerWalkingResultsBinding get() = binding!!

    /**
     * Shared with the host activity, so data posted by other screens of the same activity arrives
     * here.
     */
    private val viewModel: PlannerView by sharedViewModel<PlannerPresenter>()

    private var adapter: ItineraryLegAdapter? = null
    private var mapFragment: BaseMapFragment? = null
    private var itinerary: PlanItinararyVO? = null
    /**
     * Set from the fragment arguments on every emission and stays false when there are no
     * arguments. It selects the adapter mode and hides the back button.
     */
    private var isWalking: Boolean = false

    private fun observeViewModel() {
        // Only the first itinerary of the filter result is shown. The list must not be empty,
        // because first() throws on an empty list.
        viewModel.getTransportFilter().observe(viewLifecycleOwner) { data ->
            val itinerary = data.itineraries.first()
            arguments?.getBoolean("arg_is_walking")?.let { isWalking = it }
            this.itinerary = itinerary
            setupAdapter(itinerary)
            bindDetails()
        }

        // Both streams write the same field, so whichever emits last decides what is shown.
        viewModel.getItinerary().observe(viewLifecycleOwner) { data ->
            arguments?.getBoolean("arg_is_walking")?.let { isWalking = it }
            itinerary = data
            setupAdapter(data)
            bindDetails()
        }
    }

    private fun setupAdapter(itinerary: PlanItinararyVO) {
        // A new adapter is created on every emission instead of updating the existing one.
        adapter = ItineraryLegAdapter(itinerary, isWalking)
        safeBinding.rvTripplannerWalkingDetails.adapter = adapter
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlannerWalkingResultsBinding.inflate(inflater, container, false)

        // Runs after inflation so the observers can use safeBinding. The observers are tied to
        // viewLifecycleOwner, so they stop before binding is cleared.
        observeViewModel()
        setupClickListeners()
        setupMap()

        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    private fun bindDetails() {
        val itineraryVo = itinerary
        val activity = requireActivity() as BaseActivity
        val recyclerView = safeBinding.rvTripplannerWalkingDetails
        activity.setupLinearRecyclerFallDown(recyclerView)

        // All three texts are read from the field, so they show the most recently emitted
        // itinerary.
        safeBinding.tvTpdTotalTripTime.text = itinerary?.durationText(requireContext())
        // Only the first leg's distance is shown, wrapped in parentheses. legs.get(0) needs a
        // non-empty leg list.
        safeBinding.tvTpdTotalTripDistance.text = "(${itinerary?.legs?.get(0)?.legDistanceText(requireContext())})"
        safeBinding.tvTpdTime.text = itinerary?.endTime?.let { DateFormatter.format(it) }

        // The alert is shown only when the first leg has steps
        safeBinding.llAlertBikeSteps.visibility = View.GONE
        itineraryVo?.legs?.first()?.steps?.let { steps ->
            if (steps.isNotEmpty()) {
                safeBinding.llAlertBikeSteps.visibility = View.VISIBLE
                safeBinding.tvAlertBikeSteps.text =
                    getString(R.string.trip_planner_route_detail_walk_steps_message)
                safeBinding.ivAlertBikeSteps.setImageResource(R.drawable.ic_trip_planner_alert)
            }
        }

        // Walking mode hides the back button, which otherwise finishes the whole activity.
        safeBinding.ivBack.visibility = if (isWalking) View.GONE else View.VISIBLE

        drawRoute()
    }

    private fun drawRoute() {
        // Returns early while the map is not ready yet, and onMapReady draws the route later.
        val legs = itinerary?.legs ?: return
        val map = mapFragment?.getGoogleMap() ?: return
        // drawItinerary returns the bounds that the camera is then fitted to.
        val bounds = map.drawItinerary(requireContext(), legs, true)
        mapFragment?.setFitBounds(bounds)
        mapFragment?.resetCameraToBounds()
    }

    private fun setupClickListeners() {
        safeBinding.ivBack.setOnClickListener(::onBackClicked)
        safeBinding.btnTprWalkingBuyTickets.setOnClickListener(::onCatalogClicked)
    }

    private fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    private fun onCatalogClicked(view: View) {
        (requireActivity() as BaseActivity).startActivityWithSlide(CatalogMainActivity.createIntent(requireContext()))
    }

    private fun setupMap() {
        // The layout must hold a BaseMapFragment with this id, or the cast throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.tripplaner_result_map) as BaseMapFragment
        mapFragment?.setLocateButtonVisible(false)
        mapFragment?.view?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        mapFragment?.setNavigationButtonVisible(false)
        // Registers this fragment so onMapReady is called once the map is ready.
        mapFragment?.setMapReadyListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            it.uiSettings.isMapToolbarEnabled = false
            it.uiSettings.isZoomControlsEnabled = true

            val legs = itinerary?.legs
            // If the map is ready before any itinerary arrives, nothing is drawn here and null
            // bounds are passed; bindDetails draws the route once an itinerary arrives.
            val bounds = if (legs != null) {
                // Draws the legs that were already received before the map became ready.
                mapFragment?.getGoogleMap()?.drawItinerary(requireContext(), legs, true)
            } else null

            mapFragment?.setFitBounds(bounds)
            mapFragment?.resetCameraToBounds()

            it.setOnMapClickListener { location -> stepsMapLocationClicked(location) }
        }
    }

    /**
     * Does nothing until an itinerary has arrived.
     */
    private fun stepsMapLocationClicked(location: LatLng) {
        itinerary?.let {
            val intent = PlannerMapActivity.newIntent(it, requireContext())
            startFragmentActivityWithSlide(intent)
        }
    }

    companion object
}
