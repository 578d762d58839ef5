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
import app.ui.UiStateProvider
import app.ui.binding.StopsDetailsActivityBinding
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Details of a bus stop or a metro, tram or train station: its waiting times, alerts and, for a
 * metro station, its equipment.
 */
class StopsDetailsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_STOP_DETAIL = "arg_stop_detail"

        fun newIntent(stopDetailsVO: StopDetailVO, context: Context): Intent =
            Intent(context, StopsDetailsActivity::class.java).putExtra(EXTRA_STOP_DETAIL, stopDetailsVO)
    }

    private lateinit var binding: StopsDetailsActivityBinding
    private val presenter: TransportStopView by viewModel<StopsDetailsPresenter>()
    private var stopInfoRequested = false

    override fun getViewModels(): List<UiStateProvider?> = listOf(presenter)

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StopsDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeToolbar.backIcon.setOnClickListener { finish() }
        binding.rvWaitingTimes.layoutManager = LinearLayoutManager(this)
        binding.rvStopsEquipment.layoutManager = LinearLayoutManager(this)
        val stopDetail = intent.getSerializableFromIntent(EXTRA_STOP_DETAIL) as StopDetailVO? ?: return finish()
        presenter.getLineStopLiveData().observe(this) { stop ->
            stop ?: return@observe
            showStop(stop)
            // The stop is known: load its alerts and waiting times once, and a metro station's equipment.
            if (!stopInfoRequested) {
                stopInfoRequested = true
                presenter.showStopTitle(stopDetail.lineCode)
                if (stop.isMetro) presenter.showStopSubtitle(stop.code)
            }
        }
        presenter.getEquipmentsLiveData().observe(this) { equipment ->
            binding.rvStopsEquipment.adapter = EquipmentAdapter(equipment.orEmpty())
            binding.llStationServices.visibility = if (equipment.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        presenter.showStopDetail(stopDetail)
    }

    private fun showStop(stop: LineStopBO) {
        binding.includeToolbar.lineNameText.text = stop.elementName
        val busTimes = stop.busWaitingTimes.orEmpty()
        val metroTimes = stop.metroStationWaitingTimes.orEmpty()
        when {
            busTimes.isNotEmpty() -> binding.rvWaitingTimes.adapter = BusLineAdapter { }.also { it.submitList(busTimes) }
            metroTimes.isNotEmpty() -> binding.rvWaitingTimes.adapter = MetroTimeAdapter().also { it.submitList(metroTimes) }
        }
        val hasTimes = busTimes.isNotEmpty() || metroTimes.isNotEmpty()
        binding.rvWaitingTimes.visibility = if (hasTimes) View.VISIBLE else View.GONE
        binding.mcvWaitingTimesNotAvailable.visibility = if (hasTimes) View.GONE else View.VISIBLE
        val busAlerts = stop.busAlerts.orEmpty()
        val metroAlerts = stop.metroStationAlerts.orEmpty() + stop.metroLineAlerts.orEmpty()
        binding.cvBusWithAlerts.visibility = if (stop.isBusOrBad && busAlerts.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cvBusWithoutAlerts.visibility = if (stop.isBusOrBad && busAlerts.isEmpty()) View.VISIBLE else View.GONE
        binding.cvMetroWithAlert.visibility = if (stop.isMetro && metroAlerts.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cvMetroWithoutAlert.visibility = if (stop.isMetro && metroAlerts.isEmpty()) View.VISIBLE else View.GONE
        binding.mcvAlertsNotAvailable.visibility = if (stop.isBusOrBad || stop.isMetro) View.GONE else View.VISIBLE
    }
}
