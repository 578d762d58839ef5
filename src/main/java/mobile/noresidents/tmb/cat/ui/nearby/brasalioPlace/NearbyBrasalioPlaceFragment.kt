/*
 * Shows the detail of one place taken from the shared nearby presenter: title, address, optional
 * distance from the user, header images, category chips, info text and an optional website link.
 * onCreateView inflates the binding, subscribes to the presenter's place-detail LiveData and wires
 * the planner icon. Each emission rebinds every view and stores the detail in placeDetail, which
 * the planner click reads later. The binding exists only between onCreateView and onDestroyView,
 * so requireBinding must not be reached outside that window.
 */
package mobile.noresidents.tmb.cat.ui.nearby.brasalioPlace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.details.NearbyBrasalioPlaceDetailBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import itinerary.ItineraryModel
import java.util.ArrayList
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import app.sharing.startActivityWithSlide
import app.sharing.openCustomTab
import app.sharing.dpToPx
import app.view.makeGone
import app.view.makeVisible
import app.ui.binding.NearbyTouristPlaceFragmentBinding
import ui.nearby.main.NearbyPresenter
import ui.nearby.main.NearbyView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NearbyBrasalioPlaceFragment : BaseScreenFragment() {
    private var binding: NearbyTouristPlaceFragmentBinding? = null

    /**
     * Latest detail received from the presenter; it stays null until the first non-null emission,
     * and until then the planner icon does nothing.
     */
    private var placeDetail: NearbyBrasalioPlaceDetailBO? = null

    // Shared with the hosting activity
    private val viewModel: NearbyView by sharedViewModel<NearbyPresenter>()

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView, because
     * binding is null there.
     */
    private fun requireBinding(): NearbyTouristPlaceFragmentBinding =
        binding!!

    private fun setupClickListeners() {
        with(requireBinding()) {
            ivPlanner.setOnClickListener {
                onDirectionsClick()
            }
        }
    }

    private fun onDirectionsClick() {
        // Opens the planner with this place as an itinerary entry; a null latitude or longitude is
        // sent as 0.0.
        placeDetail?.let { placeDetail ->
            requireActivity().startActivityWithSlide(
                PlannerActivity.newIntentWithPlaces(
                    requireActivity(),
                    null,
                    ItineraryModel(
                        -1L,
                        placeDetail.placeTitle,
                        null,
                        LocationBO(
                            latitude = placeDetail.poiLat?.toDouble() ?: 0.0,
                            longitude = placeDetail.poiLong?.toDouble() ?: 0.0
                        )
                    )
                )
            )
        }
    }

    private fun observePlaceDetail() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; null
        // emissions are ignored and leave the views as they were.
        viewModel.getBrasalioPlaceDetail().observe(viewLifecycleOwner) { placeDetail ->
            placeDetail?.let {
                this.placeDetail = it

                with(requireBinding()) {
                    tvPoiTitle.text = it.placeTitle
                    tvPoiAddress.text = it.placeAddress

                    // Distance is shown only when the presenter has a user location; otherwise the
                    // row is hidden.
                    if (viewModel.getUserLocation() != null) {
                        tvPoiDistance.makeVisible()
                        tvPoiDistance.text = it.getPlaceDistanceInKm(viewModel.getUserLocation()!!)
                    } else {
                        tvPoiDistance.makeGone()
                    }

                    ivpHeaderImages.setImagesUri(it.imagesUri ?: ArrayList())

                    // Clearing first keeps repeated emissions from stacking chips: with two
                    // categories, a second emission still leaves exactly two chips.
                    flexCategories.removeAllViews()
                    // Null or empty categories hide the section title and leave the chip container
                    // empty.
                    if (it.categories.isNullOrEmpty()) {
                        tvCategoriesTitle.visibility = View.GONE
                    } else {
                        tvCategoriesTitle.visibility = View.VISIBLE
                        it.categories?.forEach { category ->
                            val chip = Chip(context)
                            chip.isClickable = false
                            chip.text = category.nameCategory
                            chip.setChipBackgroundColorResource(R.color.white)
                            chip.chipStrokeWidth = 2f
                            chip.setChipStrokeColorResource(R.color.black)
                            chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

                            val layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            // Spaces the chips 8 dp apart, converted to pixels for the layout
                            // params.
                            layoutParams.marginEnd = dpToPx(8f, requireContext()).toInt()
                            chip.layoutParams = layoutParams

                            flexCategories.addView(chip)
                        }
                    }

                    tvInfoText.text = it.placeTextInfo
                    // Copied into a local so the null check and the click handler use the same
                    // value.
                    val placeWeb = it.placeWeb

                    // With no website both the label and the link are hidden; otherwise tapping
                    // the link opens it in a custom tab.
                    if (placeWeb.isNullOrEmpty()) {
                        tvUrlTitle.makeGone()
                        tvUrl.makeGone()
                    } else {
                        tvUrlTitle.makeVisible()
                        tvUrl.makeVisible()
                        tvUrl.text = placeWeb
                        tvUrl.setOnClickListener {
                            requireContext().openCustomTab(placeWeb.toString())
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = NearbyTouristPlaceFragmentBinding.inflate(inflater, container, false)

        observePlaceDetail()
        setupClickListeners()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may live
        // on, for example in the back stack.
        binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
