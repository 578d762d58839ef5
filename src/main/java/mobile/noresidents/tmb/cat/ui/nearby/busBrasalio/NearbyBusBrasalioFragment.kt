/*
 * Shows the details of a tourist-bus stop picked on the nearby screen, and lets the user plan a
 * route to it or open its full stop details. onCreateView inflates the binding and then subscribes
 * to the stop detail held by the view model it shares with the hosting activity. Each non-null
 * emission is cached in stopDetail and written into the views. Both click handlers read that
 * cached value, so they do nothing until the first detail arrives.
 */
package mobile.noresidents.tmb.cat.ui.nearby.busBrasalio

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.details.NearbyBrasalioBusStopDetailBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import app.ui.binding.BrasalioBusBinding
import itinerary.ItineraryModel
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import app.sharing.startActivityWithSlide
import app.sharing.startFragmentActivityWithSlide
import ui.nearby.main.NearbyPresenter
import ui.nearby.main.NearbyView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.transit.VehicleKind
import app.util2.HtmlUtils

/**
 * The screen that shows details of a Bus Turistic Stop
 */
class NearbyBusBrasalioFragment : BaseScreenFragment() {

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val viewModel: NearbyView by sharedViewModel<NearbyPresenter>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep views from a
     * destroyed layout.
     */
    private var _binding: BrasalioBusBinding? = null

    /**
     * Last detail received by the observer; it stays null until the first emission.
     */
    private var stopDetail: NearbyBrasalioBusStopDetailBO? = null

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    //<editor-fold desc="Lifecycle">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BrasalioBusBinding.inflate(inflater, container, false)
        // The observer and the listeners both reach into binding, so they are attached only after
        // inflation.
        observeStopDetail()
        bindClickListeners()
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    //</editor-fold>

    //<editor-fold desc="Click Listeners">
    private fun bindClickListeners() {
        binding.run {
            ivPlanner.setOnClickListener(::onPlanRouteClick)
            btnBbtStationDetails.setOnClickListener(::onStopDetailsClick)
        }
    }

    private fun onPlanRouteClick(view: View) {
        stopDetail?.let {
            val activity = requireActivity()
            // The stop's name and coordinates are wrapped in an ItineraryModel, and null is passed
            // as the other place.
            val intent = PlannerActivity.newIntentWithPlaces(requireActivity(), null, ItineraryModel(-1L, it.name, null, LocationBO(it.location.latitude, it.location.longitude)))
            startActivityWithSlide(activity, intent)
        }
    }

    private fun onStopDetailsClick(view: View) {
        stopDetail?.let {
            // An exact match of routeTitle against the localized red-route string gives BUS_RED;
            // any other title, empty included, gives BUS_BLUE.
            val type = if (it.routeTitle == getString(R.string.transport_info_bus_turistic_route_vermella)) VehicleKind.BUS_RED else VehicleKind.BUS_BLUE
            startFragmentActivityWithSlide(BrasalioStopsDetailsActivity.createIntent(
                    it.bbtStopSelected, type, requireActivity()))
        }
    }
    //</editor-fold>

    //<editor-fold desc="Observers">
    private fun observeStopDetail() {
        // Tied to viewLifecycleOwner, so updates stop before onDestroyView clears the binding;
        // null values are skipped and leave the previous content on screen.
        viewModel.getBrasalioBusStopDetail().observe(viewLifecycleOwner, Observer {
            it?.let {
                stopDetail = it
                binding.run {
                    tvBusTuristicStationName.text = it.stopTitle
                    tvBusTuristicRoute.text = it.routeTitle
                    tvBbtAddress.text = it.stopAdress
                    tvBbtSchedule.text = HtmlUtils.fromHtml(it.stopSchedule)
                    // The detail HTML goes through addBaseUrl with a fixed site address before
                    // parsing, and the LinkMovementMethod below makes its links tappable.
                    tvBbtDetails.text = HtmlUtils.fromHtml(HtmlUtils.addBaseUrl(it.stopDetailText, "https://www.citytour.example/"))
                    tvBbtDetails.movementMethod = LinkMovementMethod.getInstance()
                    ivpHeaderImages.setImagesUri(it.stopGallery)
                    // Uses the same title comparison as onStopDetailsClick, so the badge colour
                    // and the route kind that opens stay in step.
                    ivBbtStation.setImageResource(when (it.routeTitle) {
                        getString(R.string.transport_info_bus_turistic_route_vermella) -> R.drawable.bg_line_bbtrod
                        else -> R.drawable.bg_line_bbtblu
                    })
                }
            }
        })
    }
    //</editor-fold>

}
