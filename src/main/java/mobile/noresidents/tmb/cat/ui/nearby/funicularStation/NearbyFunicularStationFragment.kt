/*
 * Shows a funicular station's details from the nearby screen and lets the user plan a route to it
 * or open its station details. The view model is shared with the hosting activity. The observer
 * caches each non-null detail in stopDetail and fills the views from it. The two click handlers
 * act only once that cache is set.
 */
package mobile.noresidents.tmb.cat.ui.nearby.funicularStation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.melnenex.domain.usecase.models.nearby.details.NearbyFunicularStationDetailBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import app.ui.binding.NearbyFunicularStationBinding
import app.image.loadImageWithPlaceholder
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

class NearbyFunicularStationFragment : BaseScreenFragment() {

    /**
     * Valid only while the view exists; reading it after onDestroyView throws because _binding is
     * null.
     */
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val viewModel: NearbyView by sharedViewModel<NearbyPresenter>()

    /**
     * Cleared in onDestroyView so no reference to the destroyed view hierarchy remains.
     */
    private var _binding: NearbyFunicularStationBinding? = null

    /**
     * Null until the observer's first emission; until then both click handlers do nothing.
     */
    private var stopDetail: NearbyFunicularStationDetailBO? = null


    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    //<editor-fold desc="Lifecycle">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NearbyFunicularStationBinding.inflate(inflater, container, false)
        // The observer and the listeners are set up after inflation because both use binding.
        observeStopDetail()
        bindClickListeners()
        return binding.root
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
            btnFunicularStationDetails.setOnClickListener(::onStopDetailsClick)
        }
    }

    private fun onPlanRouteClick(view: View) {
        stopDetail?.let {
            val activity = requireActivity()
            // The station's name and coordinates are copied into a new LocationBO inside an
            // ItineraryModel, and null is passed as the other place.
            val intent = PlannerActivity.newIntentWithPlaces(requireActivity(), null, ItineraryModel(-1L, it.name, null, LocationBO(it.location.latitude, it.location.longitude)))
            startActivityWithSlide(activity, intent)
        }
    }

    private fun onStopDetailsClick(view: View) {
        stopDetail?.let {
            // Always opens with the FUNICULAR kind; unlike the bus screen, no title check is made.
            startFragmentActivityWithSlide(BrasalioStopsDetailsActivity.createIntent(it.funicularStopSelected, VehicleKind.FUNICULAR, requireActivity()))
        }
    }
    //</editor-fold>

    //<editor-fold desc="Observers">
    private fun observeStopDetail() {
        // Observed with viewLifecycleOwner, so emissions stop with the view; null details are
        // ignored.
        viewModel.getFunicularStationDetail().observe(viewLifecycleOwner, Observer {
            it?.let {
                stopDetail = it
                binding.run {
                    tvFunicularStationName.text = it.stopTitle
                    tvFunicularStationRoute.text = it.routeTitle
                    tvFunicularStationAddress.text = it.stopAdress
                    // Only the detail text is parsed as HTML; the title, route and address are
                    // shown as plain text.
                    tvFunicularStationDetails.text = HtmlUtils.fromHtml(it.stopDetailText)
                    ivStopImage.loadImageWithPlaceholder(requireContext(), it.stopHeaderImage, true, null, null)
                }
            }
        })
    }
    //</editor-fold>
}
