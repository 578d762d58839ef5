/*
 * Shows a list of point-of-interest categories fetched by a presenter, plus a search field and a
 * near-me button that open other screens with a slide transition. onViewCreated registers the
 * observers and click listeners first, then asks the presenter to load categories. The presenter's
 * streams drive the UI: a loading flag toggles a progress dialog and blocks touches, an error flag
 * opens a dialog, and each category list replaces the adapter.
 */
package mobile.noresidents.tmb.cat.ui.garvovex.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import app.sharing.setTouchable
import app.sharing.setupGridRecyclerFallDownForFragment
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.startFragmentActivityWithSlide
import app.ui.binding.GarvoVexFragmentBinding
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.garvovex.nearme.GarvoVexNearMeActivity
import mobile.noresidents.tmb.cat.ui.garvovex.search.GarvoVexSearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import transport.TransportCategoriesPresenter
import transport.TransportCategoriesView
import transport.TransportCategoryAdapter

class GarvoVexMainFragment : BaseScreenFragment() {

    private lateinit var binding: GarvoVexFragmentBinding

    /**
     * Koin creates a TransportCategoriesPresenter scoped to this fragment, but the code uses it
     * only through the TransportCategoriesView type.
     */
    private val viewModel: TransportCategoriesView by viewModel<TransportCategoriesPresenter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GarvoVexFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // Falls back to empty analytics when the fragment has no host activity. The second value
        // is the activity's local class name, not the fragment's.
        return activity?.let {
            val screenName = getString(R.string.analytic_smart_guide_view)
            val fragmentCanonicalName = it.localClassName
            val group = ScreenGroupContentVO.SMART_GUIDE

            ScreenAnalyticsVO(screenName, fragmentCanonicalName, group)
        } ?: ScreenAnalyticsVO.empty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        bindClickListeners()
        viewModel.loadCategories()
    }

    private fun observeViewModel() {
        // A true value opens the unable-to-load dialog on the activity. A false value does
        // nothing.
        viewModel.loading2.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                requireActivity().showUnableToLoadInfoAndFinishDialog()
            }
        }

        // A null value is ignored, so the dialog and the touch state stay as they are.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading: Boolean? ->
            if (isLoading != null) {
                if (isLoading) showDialog() else dismissDialog()
                // Touch is disabled while loading, so taps cannot start screens during a load.
                requireActivity().setTouchable(!isLoading)
            }
        }

        // A null list is skipped, and the current grid stays on screen.
        viewModel.categories.observe(viewLifecycleOwner) { it?.let(::showCategories) }
    }

    private fun bindClickListeners() {
        // The search field only reacts to clicks, which open the search screen.
        binding.etSearchPois.setOnClickListener(::onSearchClicked)
        binding.btnNearMe.setOnClickListener(::onNearMeClicked)
    }

    private fun onSearchClicked(view: View) {
        requireContext().run {
            val intent = GarvoVexSearchActivity.newIntent(this)
            startFragmentActivityWithSlide(intent)
        }
    }

    private fun onNearMeClicked(view: View) {
        requireContext().run {
            // The near-me button opens without a category and passes true for
            // isCategorySelectedStacked.
            val intent = GarvoVexNearMeActivity.createIntent(this, isCategorySelectedStacked = true)
            startFragmentActivityWithSlide(intent)
        }
    }

    private fun showCategories(categories: List<GalleViaInfoPoiCategoryBO>) {
        // A new adapter is built for every emitted list. Its callback receives the tapped category
        // and passes it to the near-me screen.
        binding.rvPoiCategories.adapter = TransportCategoryAdapter(categories) { category ->
            requireContext().run {
                // Category taps pass false, unlike the near-me button.
                val intent = GarvoVexNearMeActivity.createCategoryIntent(this, isCategorySelectedStacked = false, category)
                startFragmentActivityWithSlide(intent)
            }
        }

        // Runs after the adapter is set, so it runs again on every category emission.
        setupGridRecyclerFallDownForFragment(binding.rvPoiCategories, 3)
    }
}
