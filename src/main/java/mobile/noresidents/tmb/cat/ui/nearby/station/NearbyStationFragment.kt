/*
 * Shows a rail station near the user: its logo, name, accessibility, train waiting times and
 * transfer lines, with buttons for the stop detail screen, reloading times and the trip planner.
 * onCreateView inflates the binding, sets up the times list, then observes two presenter LiveData
 * streams. The station-detail stream fills the views and caches the detail for the click handlers,
 * and a flag stream swaps the list for a not-available card. Transfers are redrawn only until a
 * station with transfers has been shown; hasTransfers records that, and onDestroyView resets it
 * together with the binding and adapter.
 */
package mobile.noresidents.tmb.cat.ui.nearby.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.custom.CustomTransfersTabsLayout
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import app.image.loadImageWithPlaceholder
import app.sharing.setupGridRecyclerFallDownForFragment
import app.sharing.startActivityWithSlide
import app.transit.TransitType
import transport.adapter.TrainTimeAdapter
import app.transport5.openStopDetails
import app.transport5.mapStationWaitingTimes
import app.view.makeGone
import app.view.makeVisible
import app.ui.binding.NearbyFgcStationBinding
import ui.nearby.main.NearbyPresenter
import ui.nearby.main.NearbyView
import itinerary.ItineraryModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NearbyStationFragment : BaseScreenFragment() {
    private var binding: NearbyFgcStationBinding? = null

    private var stationDetail: NearbyStationDetailBO? = null

    /**
     * True once a station with at least one transfer has been drawn; blocks redrawing transfers on
     * later emissions for the same view.
     */
    private var hasTransfers: Boolean = false

    // Shared with the hosting activity
    private val viewModel: NearbyView by sharedViewModel<NearbyPresenter>()

    private fun requireBinding(): NearbyFgcStationBinding =
        binding!!

    private fun setupRecyclerView() {
        with(requireBinding().rvFgc) {
            setupGridRecyclerFallDownForFragment(this, 1)
        }
    }

    private fun setupClickListeners() {
        with(requireBinding()) {
            btnFgcStationDetails.setOnClickListener {
                onTransitClick()
            }

            btnReloadRv.setOnClickListener {
                onRefreshClick()
            }

            ivPlanner.setOnClickListener {
                onPlannerClick()
            }
        }
    }

    private fun observeViewModel() {
        // Each non-null station emission rebinds the card; null emissions change nothing.
        viewModel.getStationDetail().observe(viewLifecycleOwner) { station ->
            station?.let {
                this.stationDetail = station

                requireBinding().ivFgcLogo.loadImageWithPlaceholder(
                    requireContext(), it.iconUrlCard, false, null, null
                )
                requireBinding().llStationAccessibility.isVisible = it.isAccessible
                requireBinding().tvMetroStationName.text = it.getNameText(requireContext())

                // A new adapter is built for each non-empty emission; with no waiting times the
                // reload row and any earlier list are left as they were.
                if (it.stationWaitingTimes.isNotEmpty()) {
                    requireBinding().llReloadTimes.isVisible = true

                    // The item click lambda is empty, so tapping a time does nothing.
                    val adapter = TrainTimeAdapter() { }
                    adapter.submitList(it.mapStationWaitingTimes(requireContext()))
                    requireBinding().rvFgc.adapter = adapter
                }

                // Example: a first emission with no transfers leaves hasTransfers false, so the
                // next emission draws transfers again; once one with transfers has been drawn,
                // later emissions skip this call.
                if (!hasTransfers) {
                    updateTransfers(it)
                }
            }
        }

        viewModel.getRouteVisibleState().observe(viewLifecycleOwner) { visibleState ->
            visibleState?.let {
                // Only true acts: it shows the not-available card and hides the list; false leaves
                // both views unchanged.
                if (visibleState) {
                    requireBinding().mcvWaitingTimesNotAvailable.makeVisible()
                    requireBinding().rvFgc.makeGone()
                }
            }
        }
    }

    private fun updateTransfers(stationDetailBO: NearbyStationDetailBO) {
        // Set before drawing, so an empty transfer list is still passed to the layout but does not
        // block the next attempt.
        this.hasTransfers = stationDetailBO.stopTransfers.isNotEmpty()

        val transferLayout: CustomTransfersTabsLayout = requireBinding().transferLayout
        transferLayout.showStopTransfers(stationDetailBO.stopTransfers, requireActivity())

    }

    private fun onTransitClick() {
        stationDetail?.let {
            // Four namespaces map to a TransitType for the stop detail screen keyed by the station
            // code; any other namespace ignores the click.
            when (it.transitNamespace) {
                NearbyTransitNamespaceBO.FGC -> requireActivity().openStopDetails(TransitType.fgc, it.code)
                NearbyTransitNamespaceBO.RODALIES -> requireActivity().openStopDetails(TransitType.rodalies, it.code)
                NearbyTransitNamespaceBO.TBAIX -> requireActivity().openStopDetails(TransitType.tbaix, it.code)
                NearbyTransitNamespaceBO.TBESOS -> requireActivity().openStopDetails(TransitType.tbesos, it.code)
                else -> Unit
            }
        }
    }

    private fun onRefreshClick() {
        // Refresh reloads the train times through the presenter, with the loading overlay.
        viewModel.loadTrainTimes(true)
    }

    private fun onPlannerClick() {
        // Does nothing until a station detail has arrived; passes the station name and location to
        // the planner.
        stationDetail?.let { station ->
            requireActivity().startActivityWithSlide(
                PlannerActivity.newIntentWithPlaces(
                    requireActivity(),
                    null,
                    ItineraryModel(
                        -1L,
                        station.name,
                        null,
                        LocationBO(
                            latitude = station.location.latitude,
                            longitude = station.location.longitude
                        )
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NearbyFgcStationBinding.inflate(inflater, container, false)

        setupRecyclerView()
        observeViewModel()
        setupClickListeners()
        return requireBinding().root
    }

    override fun onDestroyView() {
        // The adapter is detached first, while requireBinding can still return the binding, so the
        // RecyclerView lets go of it before the views are dropped.
        requireBinding().rvFgc.adapter = null
        binding = null
        // Reset so a recreated view draws its transfers again on the first station emission.
        hasTransfers = false
        super.onDestroyView()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
