/*
 * Shows one planner itinerary read from the intent. onCreate fills the arrival time and total
 * duration straight from the itinerary. It observes the presenter's route details and then asks
 * the presenter to showItinerary, so the first list it publishes is caught. Each list of route
 * details rebuilds TripPlannerRouteAdapter with four alert callbacks. Each callback groups its
 * alerts with the matching group function and opens the alterations screen through
 * openAlterations.
 */
package mobile.noresidents.tmb.cat.ui.planner.details.transport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.sharing.getSerializableExtraCompat
import app.sharing.startActivityWithSlide
import app.transport5.groupBusAlerts
import app.transport5.groupBusStopAlerts
import app.transport5.groupMetroAlerts
import app.trip.planner.TransportDetailsPresenter
import app.trip.planner.TripPlannerRouteAdapter
import app.trip.planner.TripPlannerView
import app.tripplanner.durationText
import app.ui.UiStateProvider
import app.ui.binding.PlannerDetailsBinding
import app.util2.formatTime
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.RouteDetailsVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusAlertVO
import mobile.noresidents.tmb.cat.models.transportInfo.MetroAlertVO
import mobile.noresidents.tmb.cat.ui.lines.alterations.TransportInfoAlterationsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one itinerary of the trip planner leg by leg: the presenter builds the rows and fills the
 * waiting times and alerts in, and a tap on an alert card opens the alterations of that line or
 * stop.
 */
class TransportDetailsActivity : BaseActivity() {

    companion object {
        private const val ARG_ITINERARY = "arg_itinerary"

        fun newIntent(itinerary: PlanItinararyVO, activity: Activity): Intent =
            Intent(activity, TransportDetailsActivity::class.java).putExtra(ARG_ITINERARY, itinerary)
    }

    private lateinit var binding: PlannerDetailsBinding
    /**
     * Assigned in onCreate before the observer exists. showRouteDetails reads it, so it is set
     * whenever rows are built.
     */
    private lateinit var itinerary: PlanItinararyVO

    /**
     * Koin resolves TransportDetailsPresenter as a ViewModel of this activity, seen here as
     * TripPlannerView.
     */
    private val presenter: TripPlannerView by viewModel<TransportDetailsPresenter>()

    override fun getViewModels(): List<UiStateProvider?> = listOf(presenter)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlannerDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without an itinerary there is nothing to show.
        itinerary = getSerializableExtraCompat(intent, ARG_ITINERARY, PlanItinararyVO::class.java)
            ?: return finish()

        with(binding.plannerDetailsBottomContent) {
            // Without an endTime the arrival field is left blank.
            arrivalTime.text = itinerary.endTime?.let { formatTime(it) } ?: ""
            totalTripTime.text = itinerary.durationText(this@TransportDetailsActivity)
        }
        // Null lists are ignored and null entries are removed before the adapter sees them.
        presenter.getRouteDetails().observe(this) { routeDetails ->
            routeDetails?.let { showRouteDetails(it.filterNotNull()) }
        }
        // The presenter also gets this activity as a context for building the rows.
        presenter.showItinerary(itinerary, this)
    }

    private fun showRouteDetails(routeDetails: List<RouteDetailsVO>) {
        // A fresh adapter is built on every emission. Metro line and station alerts both go
        // through groupMetroAlerts, bus line alerts through groupBusAlerts, and bus stop alerts
        // through groupBusStopAlerts.
        binding.plannerDetailsBottomContent.detailsList.adapter = TripPlannerRouteAdapter(
            this,
            routeDetails,
            itinerary,
            onMetroLineAlert = { code, name, alerts ->
                openAlterations(code, name, metroAlerts = alerts.groupMetroAlerts())
            },
            onMetroStationAlert = { code, name, alerts ->
                openAlterations(code, name, metroAlerts = alerts.groupMetroAlerts())
            },
            onBusLineAlert = { code, name, alerts ->
                openAlterations(code, name, busAlerts = alerts.groupBusAlerts())
            },
            onBusStopAlert = { code, name, alerts ->
                openAlterations(code, name, busAlerts = alerts.groupBusStopAlerts())
            }
        )
    }

    private fun openAlterations(
        code: String,
        name: String,
        metroAlerts: List<MetroAlertVO>? = null,
        busAlerts: List<BusAlertVO>? = null
    ) {
        // The arguments are positional: metroAlerts, then busAlerts, and each caller sets only one
        // of them. Unlike the stop details screen, no stationDetail is passed.
        startActivityWithSlide(
            TransportInfoAlterationsActivity.createIntent(this, code, name, metroAlerts, busAlerts)
        )
    }
}
