/*
 * Shows the bus stop currently held by the nearby presenter, which is shared with the host
 * activity. Each detail emitted by the presenter is cached and used to draw the logo, name,
 * alerts, waiting times and transfers. The click handlers read that cached detail to open the
 * alerts screen, the stop details or the planner, and they do nothing until a stop has arrived.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package mobile.noresidents.tmb.cat.ui.nearby.busStop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.image.loadImage
import itinerary.ItineraryModel
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.sharing.startFragmentActivityWithSlide
import app.transit.TransitType
import app.transport.adapter.BusLineAdapter
import app.transport3.alertsText
import app.transport3.hasBusStopAlerts
import app.transport3.hasBusStopTransfers
import app.transport3.hasBusStopWaitingTimes
import app.transport5.groupBusStopAlerts
import app.transport5.openStopDetails
import app.ui.binding.NearbyBusStopFragmentBinding
import app.view.makeGone
import app.view.makeVisible
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.StationDetailVO
import mobile.noresidents.tmb.cat.ui.lines.alterations.TransportInfoAlterationsActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import ui.nearby.main.NearbyPresenter
import ui.nearby.main.NearbyView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NearbyBusStopFragment : BaseScreenFragment() {

    private var _binding: NearbyBusStopFragmentBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException because of the !!
     * operator.
     */
    private val binding get() = _binding!!


    /**
     * sharedViewModel returns the presenter instance scoped to the host activity. The selected
     * stop and the filter panel state are therefore shared with that activity.
     */
    private val viewModel: NearbyView by sharedViewModel<NearbyPresenter>()

    /**
     * Holds the last emitted detail for the click handlers. While it is null, every handler does
     * nothing.
     */
    private var busStopDetail: NearbyBusStopDetailBO? = null

    // Once a stop with transfers has been shown, later updates keep its transfers
    private var hasStopTransfers: Boolean = false

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NearbyBusStopFragmentBinding.inflate(inflater, container, false)
        setupRecyclerView()
        setupClickListeners()
        observeBusStop()
        return binding.rootView
    }

    /**
     * Detaching the adapter before super drops the RecyclerView's reference to it. Clearing
     * _binding afterwards releases the views, and any later binding access throws.
     */
    override fun onDestroyView() {
        binding.rvBusLine.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setupRecyclerView() {
        requireActivity().setupLinearRecyclerFallDown(binding.rvBusLine)
    }

    private fun setupClickListeners() {
        binding.cvBusAlert.setOnClickListener {
            // Groups the stop's alerts and copies them into an ArrayList for the alterations
            // screen. The station detail pairs the stop code with the bus transit type.
            busStopDetail?.let { busStopDetail ->
                val intent = TransportInfoAlterationsActivity.createIntent(
                    requireActivity() as BaseActivity,
                    elementCode = busStopDetail.code,
                    elementName = busStopDetail.name,
                    busAlerts = ArrayList(
                        busStopDetail.stopAlerts.groupBusStopAlerts()
                    ),
                    stationDetail = StationDetailVO(busStopDetail.code, TransitType.bus)
                )
                startFragmentActivityWithSlide(intent)
            }
        }
        binding.btnReloadRv.setOnClickListener {
            viewModel.setFilterPanelVisible(true)
        }
        binding.btnToBusStopDetails.setOnClickListener {
            busStopDetail?.let { busStopDetail ->
                requireActivity().openStopDetails(
                    TransitType.bus,
                    busStopDetail.code
                )
            }
        }
        binding.ivPlanner.setOnClickListener {
            // Passes null as the planner's first place and the stop as the second place. The stop
            // is given id -1L, its name and its coordinates.
            busStopDetail?.let { busStopDetail ->
                requireActivity().startActivityWithSlide(
                    PlannerActivity.newIntentWithPlaces(
                        requireActivity(),
                        null,
                        ItineraryModel(
                            -1L,
                            busStopDetail.name,
                            null,
                            LocationBO(
                                busStopDetail.location.latitude,
                                busStopDetail.location.longitude
                            )
                        )
                    )
                )
            }
        }
        // This sets the listener again, replacing the one set above with the same action.
        binding.btnReloadRv.setOnClickListener {
            viewModel.setFilterPanelVisible(true)
        }
    }

    private fun renderWaitingTimes(busStopDetail: NearbyBusStopDetailBO) {
        // Each update builds a new adapter with an empty click handler. The list is shown when
        // waiting times exist; otherwise it is hidden and the "not available" card is shown.
        if (busStopDetail.hasBusStopWaitingTimes) {
            val busLineAdapter = BusLineAdapter {}
            busLineAdapter.submitList(busStopDetail.waitingTimes)
            binding.rvBusLine.adapter = busLineAdapter
            binding.rvBusLine.makeVisible()
            binding.mcvWaitingTimesNotAvailable.makeGone()
        } else {
            binding.rvBusLine.visibility = View.GONE
            binding.mcvWaitingTimesNotAvailable.makeVisible()
        }
    }

    private fun observeBusStop() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after it is cleared. A null emission only clears the cached field
        // and leaves the views showing the previous stop.
        viewModel.getBusStopDetail().observe(viewLifecycleOwner) {
            busStopDetail = it
            if (it != null) {
                binding.ivBusLogo.loadImage(requireActivity(), it.iconUrlCard, false)
                binding.tvBusStopName.text = it.getNameText(requireContext())
                binding.cvBusAlert.isVisible = it.hasBusStopAlerts
                binding.tvBusStopAlert.text = it.alertsText(requireContext())
                renderWaitingTimes(it)
                // Example: stop A has no transfers, so it is rendered and the flag stays false.
                // Stop B has transfers, so it is rendered and the flag becomes true. Stop C is
                // then skipped, and B's transfers stay on screen.
                if (!hasStopTransfers) {
                    renderTransfers(it)
                }
            }
        }
    }

    private fun renderTransfers(busStopDetail: NearbyBusStopDetailBO) {
        // The flag comes from this stop, so it turns true only when a stop with transfers is
        // rendered.
        hasStopTransfers = busStopDetail.hasBusStopTransfers
        binding.transferLayout.showStopTransfers(busStopDetail.stopTransfers, requireActivity())
    }
}
