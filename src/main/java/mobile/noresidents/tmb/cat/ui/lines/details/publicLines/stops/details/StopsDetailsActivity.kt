/*
 * Shows one stop's details from the StopDetailVO in the intent. onCreate hands that VO to the
 * presenter, which answers through two live data. The line-stop live data redraws the stop through
 * showStop on every non-null emission. The equipment live data fills the station services list.
 * The buttons from setupLinks read the presenter's current stop at tap time, so they do nothing
 * until a stop has been published. stopInfoRequested makes the title and subtitle requests run on
 * the first stop only, not on every emission.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.arrivals.MetroTimeAdapter
import app.transport.adapter.BusLineAdapter
import app.transport4.EquipmentAdapter
import app.transport4.StopsDetailsPresenter
import app.transport4.TransportStopView
import app.transit.isBusOrBad
import app.transit.isMetro
import app.transport5.groupBusStopAlerts
import app.transport5.groupMetroAlerts
import app.ui.UiStateProvider
import app.ui.binding.StopsDetailsActivityBinding
import app.sharing.startActivityWithSlide
import itinerary.ItineraryModel
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.StationDetailVO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO
import mobile.noresidents.tmb.cat.ui.lines.alterations.TransportInfoAlterationsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.map.StopsDetailsMapActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.elevators.ElevatorsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.entrances.MetroStationEntrancesActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.metroStationSchedule.MetroStationScheduleActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.stopSchedule.StopScheduleActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Details of a bus stop or a metro, tram or train station: its waiting times, alerts and, for a
 * metro station, its equipment.
 */
class StopsDetailsActivity : BaseActivity() {

    companion object {
        /**
         * onCreate reads this key back with getSerializableFromIntent, so the VO stored by
         * newIntent must come back through that call.
         */
        private const val EXTRA_STOP_DETAIL = "arg_stop_detail"

        fun newIntent(stopDetailsVO: StopDetailVO, context: Context): Intent =
            Intent(context, StopsDetailsActivity::class.java).putExtra(EXTRA_STOP_DETAIL, stopDetailsVO)
    }

    private lateinit var binding: StopsDetailsActivityBinding
    /**
     * Koin resolves StopsDetailsPresenter as a ViewModel tied to this activity, and the screen
     * only talks to it through TransportStopView.
     */
    private val presenter: TransportStopView by viewModel<StopsDetailsPresenter>()
    /**
     * This flag lives in the activity and is not written to a Bundle. After the activity is
     * recreated it starts false again, so the first stop emission repeats the title and subtitle
     * requests.
     */
    private var stopInfoRequested = false

    /**
     * The presenter is the only UI-state source handed to BaseActivity.
     */
    override fun getViewModels(): List<UiStateProvider?> = listOf(presenter)

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StopsDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeToolbar.backIcon.setOnClickListener { finish() }
        binding.rvWaitingTimes.layoutManager = LinearLayoutManager(this)
        binding.rvStopsEquipment.layoutManager = LinearLayoutManager(this)
        // A null extra ends onCreate here through return finish(). No observer is registered and
        // the presenter never receives a stop.
        val stopDetail = intent.getSerializableFromIntent(EXTRA_STOP_DETAIL) as StopDetailVO? ?: return finish()
        presenter.getLineStopLiveData().observe(this) { stop ->
            stop ?: return@observe
            showStop(stop)
            // The stop is known: load its alerts and waiting times once, and a metro station's equipment.
            if (!stopInfoRequested) {
                stopInfoRequested = true
                // The title uses the lineCode from the intent's VO, not a field of the loaded
                // stop. Only a metro stop also asks for a subtitle from its code.
                presenter.showStopTitle(stopDetail.lineCode)
                if (stop.isMetro) presenter.showStopSubtitle(stop.code)
            }
        }
        // A null or empty list still replaces the adapter with an empty one and hides the whole
        // services block.
        presenter.getEquipmentsLiveData().observe(this) { equipment ->
            binding.rvStopsEquipment.adapter = EquipmentAdapter(equipment.orEmpty())
            binding.llStationServices.visibility = if (equipment.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        presenter.showStopDetail(stopDetail)
        setupLinks()
    }

    /** The stop's own screens: its schedule, a metro station's elevators and entrances, its full map and a trip to it. */
    private fun setupLinks() {
        // Metro stops open the metro station schedule. Every other stop opens the generic stop
        // schedule.
        binding.tvSchedule.setOnClickListener {
            presenter.getLineStop()?.let {
                startActivityWithSlide(if (it.isMetro) MetroStationScheduleActivity.newIntent(it, this) else StopScheduleActivity.createIntent(it, this))
            }
        }
        binding.tvElevators.setOnClickListener {
            // Without elevator data the tap does nothing. The entrances link below passes
            // metroStationEntrances on as it is, null included.
            presenter.getLineStop()?.let { stop ->
                stop.metroStationElevators?.let { startActivityWithSlide(ElevatorsActivity.createIntent(stop.code, stop.elementName, this, it)) }
            }
        }
        binding.tvAccess.setOnClickListener {
            presenter.getLineStop()?.let {
                startActivityWithSlide(MetroStationEntrancesActivity.createIntent(it.code, it.elementName, this, it.metroStationEntrances))
            }
        }
        binding.fabFullScreen.setOnClickListener {
            presenter.getLineStop()?.let { startActivityWithSlide(StopsDetailsMapActivity.newIntent(this, it)) }
        }
        binding.fabPlanner.setOnClickListener {
            presenter.getLineStop()?.let {
                // The planner gets no origin (null) and this stop's location and name as the
                // destination.
                val destination = ItineraryModel().apply { location = it.location; name = it.elementName }
                startActivityWithSlide(PlannerActivity.newIntentWithPlaces(this, null, destination))
            }
        }
    }

    private fun showStop(stop: LineStopBO) {
        binding.includeToolbar.lineNameText.text = stop.elementName
        val busTimes = stop.busWaitingTimes.orEmpty()
        val metroTimes = stop.metroStationWaitingTimes.orEmpty()
        // Bus times take priority when both lists have entries. For example, 2 bus times and 3
        // metro times show only the 2 bus rows. When both lists are empty, no adapter is set and
        // the previous one stays, but the list is hidden below.
        when {
            busTimes.isNotEmpty() -> binding.rvWaitingTimes.adapter = BusLineAdapter { }.also { it.submitList(busTimes) }
            metroTimes.isNotEmpty() -> binding.rvWaitingTimes.adapter = MetroTimeAdapter().also { it.submitList(metroTimes) }
        }
        val hasTimes = busTimes.isNotEmpty() || metroTimes.isNotEmpty()
        binding.rvWaitingTimes.visibility = if (hasTimes) View.VISIBLE else View.GONE
        binding.mcvWaitingTimesNotAvailable.visibility = if (hasTimes) View.GONE else View.VISIBLE
        val busAlerts = stop.busAlerts.orEmpty()
        // Metro alerts join station and line alerts. For example, 1 station alert plus 2 line
        // alerts gives 3, so the metro card shows its with-alert state.
        val metroAlerts = stop.metroStationAlerts.orEmpty() + stop.metroLineAlerts.orEmpty()
        // A stop flagged isBusOrBad shows exactly one of the two bus cards, chosen by whether it
        // has alerts. The metro cards follow the same rule for isMetro. A stop with neither flag
        // shows only the not-available card.
        binding.cvBusWithAlerts.visibility = if (stop.isBusOrBad && busAlerts.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cvBusWithoutAlerts.visibility = if (stop.isBusOrBad && busAlerts.isEmpty()) View.VISIBLE else View.GONE
        binding.cvMetroWithAlert.visibility = if (stop.isMetro && metroAlerts.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cvMetroWithoutAlert.visibility = if (stop.isMetro && metroAlerts.isEmpty()) View.VISIBLE else View.GONE
        binding.mcvAlertsNotAvailable.visibility = if (stop.isBusOrBad || stop.isMetro) View.GONE else View.VISIBLE
        // The stop's alerts open the alterations screen, with the way back to this stop.
        val stationDetail = StationDetailVO(stop.code, stop.transitNamespaceType)
        // The click listeners are replaced on every emission. Each tap therefore opens the lists
        // captured from the latest stop: bus alerts grouped per stop, metro alerts grouped by
        // groupMetroAlerts.
        binding.cvBusWithAlerts.setOnClickListener {
            startActivityWithSlide(TransportInfoAlterationsActivity.createIntent(this, stop.code, stop.elementName, busAlerts = busAlerts.groupBusStopAlerts(), stationDetail = stationDetail))
        }
        binding.cvMetroWithAlert.setOnClickListener {
            startActivityWithSlide(TransportInfoAlterationsActivity.createIntent(this, stop.code, stop.elementName, metroAlerts = metroAlerts.groupMetroAlerts(), stationDetail = stationDetail))
        }
    }
}
