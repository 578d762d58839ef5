/*
 * Shows the trip planner's public-transport itineraries as a list. Each time the planner
 * presenter, shared with the hosting activity, publishes a transport filter, the fragment passes
 * its itineraries to the results presenter, builds a new adapter and sets the section header. A
 * selected-index stream from the results presenter then redraws just that one row. The binding and
 * adapter exist only between onCreateView and onDestroyView, and a button opens the catalog
 * screen.
 */
package mobile.noresidents.tmb.cat.ui.planner.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.holabarcelona.R
import app.ui.binding.PlannerResultsFragmentBinding
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.places.presenter.PlacesPresenter
import app.planner.PlannerPresenter
import transport.results.ItineraryListAdapter
import transport.results.TransportResultsPresenter

class TransportResultsFragment : BaseScreenFragment() {
    private var _binding: PlannerResultsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!
    private var adapter: ItineraryListAdapter? = null

    private val resultsViewModelDelegate = viewModel<TransportResultsPresenter>()
    private val filterViewModelDelegate = viewModel<PlacesPresenter>()
    // Scoped to the hosting activity, so it is shared with the planner screen
    private val plannerViewModelDelegate = sharedViewModel<PlannerPresenter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PlannerResultsFragmentBinding.inflate(inflater, container, false)
        // Observers are registered before any adapter exists, so an index update arriving before
        // the first filter is dropped by the null-safe call.
        observeViewModels()
        setupClickListeners()
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        adapter = null
        // Both references are cleared before _binding is nulled, because binding cannot be read
        // after that.
        binding.resultsList.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setupRecyclerView() {
        (requireActivity() as BaseActivity).setupLinearRecyclerFallDown(binding.resultsList)
    }

    private fun getResultsViewModel(): TransportResultsPresenter = resultsViewModelDelegate.value
    private fun getPlannerViewModel(): PlannerPresenter = plannerViewModelDelegate.value

    private fun setupClickListeners() {
        binding.buyTicketsButton.setOnClickListener {
            (requireActivity() as BaseActivity).startActivityWithSlide(CatalogMainActivity.createIntent(requireContext()))
        }
    }

    private fun observeViewModels() {
        // Only the changed row is rebound; index 2 redraws the third row.
        getResultsViewModel().getSelectedItineraryIndex().observe(viewLifecycleOwner) { index ->
            adapter?.notifyItemChanged(index)
        }

        getPlannerViewModel().getTransportFilter().observe(viewLifecycleOwner) { vo ->
            val itineraryList = vo.itineraries
            getResultsViewModel().showItineraries(itineraryList, requireContext())

            // Each filter emission replaces the adapter with a new one over the new list. A click
            // opens details only when the host is PlannerActivity; under any other host it does
            // nothing.
            adapter = ItineraryListAdapter(itineraryList) { plan ->
                if (requireActivity() is PlannerActivity) {
                    (requireActivity() as PlannerActivity).openTransportDetails(plan)
                }
            }
            binding.resultsList.adapter = adapter

            updateSectionTitle()
        }
    }

    private fun updateSectionTitle() {
        binding.transportHeader.text = getString(R.string.trip_planner_main_results_public_transport_section_title)
    }

    /**
     * This screen reports empty analytics.
     */
    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()
}
