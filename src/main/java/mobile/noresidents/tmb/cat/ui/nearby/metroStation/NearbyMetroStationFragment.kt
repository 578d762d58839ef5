/*
 * Shows details for the metro station emitted by the shared nearby view model: its logo,
 * accessibility, name, alerts card, waiting-time list and transfer tabs. It also offers buttons
 * for alerts, station details, directions and reload. onCreateView inflates the binding,
 * configures the list, registers three observers and wires the clicks. Station emissions set
 * selectedStation and the visibility of the alert card and waiting-time list. Separate error
 * streams can later hide these and show the matching "unavailable" cards. hasStopTransfers carries
 * over between emissions, so the transfer tabs are refilled until a non-empty list appears for the
 * same station. The flag is reset when the station code changes and when the view is destroyed.
 */
package mobile.noresidents.tmb.cat.ui.nearby.metroStation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import app.ui.binding.NearbyMetroStationBinding
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.sharing.startFragmentActivityWithSlide
import app.image.loadImageWithPlaceholder
import itinerary.ItineraryModel
import app.transport3.hasMetroStationAlerts
import app.transport3.hasMetroStationWaitingTimes
import app.metro.arrivals.MetroTimeAdapter
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.StationDetailVO
import mobile.noresidents.tmb.cat.ui.lines.alterations.TransportInfoAlterationsActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import ui.nearby.main.NearbyPresenter
import ui.nearby.main.NearbyView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.transit.TransitType
import app.transport5.groupMetroAlerts
import app.transport5.openStopDetails
import app.view.makeGone
import app.view.makeVisible

class NearbyMetroStationFragment(
) : BaseScreenFragment() {

    private val viewModel: NearbyView by sharedViewModel<NearbyPresenter>()
    private var binding: NearbyMetroStationBinding? = null
    /**
     * Stays null until the first station emission; every click handler does nothing while it is
     * null.
     */
    private var selectedStation: NearbyMetroStationDetailBO? = null
    /**
     * Set only by showStopTransfers, and cleared on a station change or in onDestroyView.
     */
    private var hasStopTransfers = false

    private fun requireBinding() = binding!!
    /**
     * Replaced by a new adapter on each showWaitingTimes call, and released in onDestroyView.
     */
    private var waitingTimesAdapter: MetroTimeAdapter? = null

    /**
     * Hides the "unavailable" card and builds a fresh adapter for each list rather than
     * resubmitting to the old one.
     */
    private fun showWaitingTimes(metroWaitingTimes: List<MetroTimeJourneyBO>) {
        requireBinding().waitingTimesUnavailableCard.makeGone()
        waitingTimesAdapter = MetroTimeAdapter().apply {
            submitList(metroWaitingTimes)


        }
        requireBinding().metroList.adapter = waitingTimesAdapter
    }

    private fun showStopTransfers(transfers: List<CoreStopTransferBO>) {
        // An empty list leaves the flag false, so the next emission for the same station tries
        // again.
        hasStopTransfers = transfers.isNotEmpty()
        requireBinding().transfersTabs.showStopTransfers(transfers, requireActivity())
    }

    /**
     * Configures metroList before any waiting times are submitted to it.
     */
    private fun setupRecyclerView() = with(requireBinding()) {
        requireActivity().setupLinearRecyclerFallDown(
            metroList,

        )
    }

    private fun setupClickListeners() = with(requireBinding()) {
        metroAlertCard.setOnClickListener { onAlertsClick(it) }
        metroDetailsButton.setOnClickListener { onStationDetailsClick(it) }
        reloadButton.setOnClickListener { onRefreshClick(it) }
        plannerIcon.setOnClickListener { onDirectionsClick(it) }
    }


    private fun onAlertsClick(view: View) {
        selectedStation?.let {
            // Alerts are grouped and copied into an ArrayList; the cast throws ClassCastException
            // if the host activity is not a BaseActivity.
            startFragmentActivityWithSlide(
                TransportInfoAlterationsActivity.createIntent(
                    requireActivity() as BaseActivity,
                    it.code,
                    it.name,
                    ArrayList(it.stationAlerts.groupMetroAlerts()),
                    stationDetail = StationDetailVO(
                        it.code,
                        TransitType.metro
                    )
                )
            )
        }
    }

    private fun onStationDetailsClick(view: View) {
        selectedStation?.let { requireActivity().openStopDetails(TransitType.metro, it.code) }
    }

    private fun onRefreshClick(view: View) {
        // Only re-enables routes in the view model; this fragment's views change only when new
        // data is emitted.
        viewModel.setRoutesEnabled(true)
    }

    private fun onDirectionsClick(view: View) {
        selectedStation?.let {
            // The planner gets null as its first place and a model built from the station's name
            // and location as its second.
            requireActivity().startActivityWithSlide(
                PlannerActivity.newIntentWithPlaces(
                    requireActivity(),
                    null,
                    ItineraryModel(
                        -1L,
                        it.name,
                        null,
                        LocationBO(
                            latitude = it.location.latitude,
                            longitude = it.location.longitude
                        )
                    )
                )
            )
        }
    }

    private fun observeViewModel() {
        // The station code is compared before selectedStation is replaced: a new code resets
        // hasStopTransfers so that station's transfers are drawn, while the same code keeps the
        // flag.
        viewModel.getMetroStationDetail().observe(viewLifecycleOwner) { metroStation ->
            if (selectedStation?.code != metroStation.code) hasStopTransfers = false
            selectedStation = metroStation
            requireBinding().metroLogo.loadImageWithPlaceholder(requireContext(), metroStation.iconUrlCard, false, null, null)
            // GONE rather than INVISIBLE, so the hidden accessibility row takes no space.
            requireBinding().accessibilityLayout.visibility = if (metroStation.isAccessible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            requireBinding().stationNameText.text = metroStation.getNameText(requireContext())
            // Each station emission hides the alerts "unavailable" card; it comes back only when
            // getMetroAlertsError next emits true.
            requireBinding().alertsUnavailableCard.makeGone()
            requireBinding().metroAlertCard.visibility = if (metroStation.hasMetroStationAlerts){
                View.VISIBLE
            } else View.GONE
            requireBinding().metroList.visibility = if (metroStation.hasMetroStationWaitingTimes){
                View.VISIBLE
            }else View.GONE
            // With no waiting times, the list is hidden and the "unavailable" card is shown;
            // otherwise showWaitingTimes hides that card.
            if (metroStation.hasMetroStationWaitingTimes){
                showWaitingTimes(metroStation.metroStationWaitingTimes)
            }else{
                requireBinding().waitingTimesUnavailableCard.makeVisible()
            }

            // Transfers are filled in until a non-empty list has been shown for the current station
            if (!hasStopTransfers) showStopTransfers(metroStation.stopTransfers)

        }
        // Null or false emissions change nothing; true shows the "unavailable" card and hides the
        // list until a later station emission with waiting times restores them.
        viewModel.getMetroTimesError().observe(viewLifecycleOwner){
            it?.let {
                if (it){
                    requireBinding().waitingTimesUnavailableCard.makeVisible()
                    requireBinding().metroList.makeGone()
                }
            }
        }
        // Same pattern for alerts: only a true emission swaps the alert card for its "unavailable"
        // card.
        viewModel.getMetroAlertsError().observe(viewLifecycleOwner){
            it?.let {
                if (it){
                    requireBinding().alertsUnavailableCard.makeVisible()
                    requireBinding().metroAlertCard.makeGone()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned first, because every helper below reaches the views through
        // requireBinding.
        binding = NearbyMetroStationBinding.inflate(inflater, container, false)
        setupRecyclerView()
        observeViewModel()
        setupClickListeners()


        return requireBinding().root
    }

    override fun onDestroyView() {
        // The adapter is detached from metroList while the binding is still set, since
        // requireBinding throws once it is nulled; resetting hasStopTransfers makes a recreated
        // view draw its transfers again.
        waitingTimesAdapter = null
        hasStopTransfers = false
        requireBinding().metroList.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }
}
