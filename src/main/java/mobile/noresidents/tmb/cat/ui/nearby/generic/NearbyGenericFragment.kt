/*
 * Shows a card for the nearby point of interest picked from the shared nearby view model, and
 * opens the trip planner towards it. onCreateView inflates the binding, then registers the
 * observer and the directions click listener. Each emission of getPoiBitmaps looks up a POI by the
 * pair's first element, stores it in selectedPoi and draws its logo, title and address. The
 * directions button reads selectedPoi later, so it stays a no-op until the first lookup. Every
 * view access goes through requireBinding, which is valid only between onCreateView and
 * onDestroyView.
 */
package mobile.noresidents.tmb.cat.ui.nearby.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import app.ui.binding.NearbyGenericFragmentBinding
import app.sharing.startActivityWithSlide
import app.image.loadImage
import itinerary.ItineraryModel
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import ui.nearby.main.NearbyPresenter
import ui.nearby.main.NearbyView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import nearby.util.cardIconUrl
import app.sharing.dpToPx
import nearby.util.highlightText

class NearbyGenericFragment(
) : BaseScreenFragment() {

    private val viewModel: NearbyView by sharedViewModel<NearbyPresenter>()
    private var binding: NearbyGenericFragmentBinding? = null
    /**
     * Stays null until the observer runs, and again after a lookup that finds nothing.
     */
    private var selectedPoi: NearbyPoiBO? = null

    /**
     * Throws if called before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private fun requireBinding() = binding!!

    private fun setupClickListeners() = with(requireBinding()) {
        ivPlanner.setOnClickListener { onDirectionsClick(it) }
    }


    private fun onDirectionsClick(view: View) {
        // The planner intent gets null as its first place and, as its second, a model built from
        // the POI's name and coordinates.
        selectedPoi?.let { requireActivity().startActivityWithSlide(
            PlannerActivity.newIntentWithPlaces(
                requireActivity(),
                null,
                ItineraryModel(
                    -1L,
                    it.name,
                    null,
                    LocationBO(
                        latitude = it.latitude,
                        longitude = it.longitude
                    ))
            )
        ) }
    }


    private fun observeViewModel() {
        // A null emission is ignored, and the card keeps showing the previous POI.
        viewModel.getPoiBitmaps().observe(viewLifecycleOwner){
            it?.let {
                val marker = it.first
                // The reads below are all null-safe, so a failed lookup still updates the card
                // instead of throwing.
                selectedPoi = viewModel.findNearbyPoi(marker)

                requireBinding().ivPoiLogo.loadImage(requireActivity(), selectedPoi?.cardIconUrl(), false)
                // For name "Plaça" and code "12" the title is "Plaça  (12)", and only the "(12)"
                // part is highlighted, using 18dp converted to pixels and a colour string.
                val code = "(${selectedPoi?.code})"
                val title = "${selectedPoi?.name}  $code"
                requireBinding().tvPoiName.text = title.highlightText(code,dpToPx(18f, requireContext()).toInt(), "#717171")
                requireBinding().tvPoiAddress.text = when (val address = selectedPoi?.address) {
                    null -> null
                    "" -> ""
                    else -> address
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False keeps the inflated view detached, so the container only supplies layout
        // parameters.
        binding = NearbyGenericFragmentBinding.inflate(inflater, container, false)
        observeViewModel()
        setupClickListeners()

        return requireBinding().rootView
    }

    override fun onDestroyView() {
        // Nulling the binding releases the destroyed views; any later requireBinding call throws.
        binding = null
        super.onDestroyView()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }
}
