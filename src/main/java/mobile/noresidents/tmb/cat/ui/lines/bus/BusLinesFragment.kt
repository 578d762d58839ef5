/*
 * Shows the bus line groups published by a presenter shared with the host activity, and lets the
 * user narrow them by operator and by service through a filter dialog. Each emission of busGroups
 * stores the full group list and its operator and service names, then builds a new adapter that
 * holds only the TMB groups. Applying the dialog goes through onFiltersChanged, which refilters
 * the stored groups in updateResults and refreshes the count badge. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package mobile.noresidents.tmb.cat.ui.lines.bus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bus.filter.showBusFilterDialog
import app.bus.filter.BusGroupAdapter
import com.holabarcelona.R
import app.ui.binding.BusLinesFragmentBinding
import lines.LinesPresenter
import lines.LinesViewModel
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusOperatorFilterVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity
import app.sharing.setupWrappingLinearRecycler
import app.sharing.startFragmentActivityWithSlide
import app.transport5.BusFilterType
import app.transport5.filterBusGroups
import app.transport5.operatorNames
import app.transport5.serviceNames
import app.view.makeGone
import app.view.makeVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BusLinesFragment : BaseScreenFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: BusLinesFragmentBinding? = null
    private var adapter: BusGroupAdapter? = null

    // The view model is shared with the hosting activity
    // The activity's store is read only on first access, so the view model must not be read
    // before the fragment is attached.
    private val viewModel4 by sharedViewModel<LinesPresenter>()

    /**
     * Full list from the latest emission; updateResults always filters from this list, never from
     * what the adapter currently shows.
     */
    private var groups: List<BusGroupVO> = ArrayList()
    /**
     * Operator names taken from groups; they become the dialog's operator options and stand in for
     * the "all" operator choice.
     */
    private var operators: List<String> = ArrayList()
    private var serviceOperators: List<String> = ArrayList()

    private val binding
        get() = _binding!!

    /**
     * The shared presenter is read through this cast to reach busGroups.
     */
    private val viewModel: LinesViewModel
        get() = viewModel4 as LinesViewModel

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BusLinesFragmentBinding.inflate(inflater, container, false)
        // Inflation must come first because all three setup calls go through binding.
        setupRecycler()
        observeGroups()
        setupFilterButton()
        return binding.root
    }

    private fun setupRecycler() {
        (requireActivity() as BaseActivity).setupWrappingLinearRecycler(binding.busGroupsList)
        // Shows a badge of 1 before any filter is applied, matching the one operator preselected
        // in the dialog's defaults.
        updateFilterCount(1)
    }

    private fun setupFilterButton() {
        // Last applied selections, used to reopen the dialog in the same state
        var finalFilters: List<BusOperatorFilterVO>? = null
        var finalOperatorFilters: List<BusOperatorFilterVO>? = null

        // The same lambda is given for both of the dialog's callbacks.
        val onApply: (operators: List<String>, serviceOperators: List<String>, filterList: List<BusOperatorFilterVO>, operatorFilterList: List<BusOperatorFilterVO>) -> Unit = { operators, serviceOperators, filterList, operatorFilterList ->
            finalFilters = filterList
            finalOperatorFilters = operatorFilterList
            onFiltersChanged(operators as MutableList<String>, serviceOperators)
        }

        binding.filtersLayout.setOnClickListener {
            val filterList = ArrayList<BusOperatorFilterVO>().apply {
                val allTitle = getString(R.string.lines_bus_filter_all_text)
                add(BusOperatorFilterVO(false, BusFilterType.ALL, allTitle))
            }

            val operatorFilterList = ArrayList<BusOperatorFilterVO>().apply {
                val allTitle = getString(R.string.lines_bus_filter_all_text)
                // In the service list the "all" entry starts selected, while the operator list's
                // "all" entry starts unselected.
                add(BusOperatorFilterVO(true, BusFilterType.ALL, allTitle))
                serviceOperators.forEach {
                    add(BusOperatorFilterVO(false, BusFilterType.OTHER, it))
                }
            }

            // The TMB operator is selected by default
            operators.forEach {
                val defaultSelect = it == "Transports Metropolitans de Barcelona"
                filterList.add(BusOperatorFilterVO(defaultSelect, BusFilterType.OTHER, it))
            }

            // Saved selections are reused only when both lists are non-null; on the first click
            // the chain yields null and the elvis below opens the dialog with the fresh defaults.
            val dialog = (finalFilters?.let {
                (finalOperatorFilters?.let { operatorFilter ->
                    showBusFilterDialog(requireActivity(),
                        operators,
                        serviceOperators,
                        it,
                        operatorFilter,
                        onApply,
                        onApply
                    )
                })
            })

            dialog ?: showBusFilterDialog(
                requireActivity(),
                operators,
                serviceOperators,
                filterList,
                operatorFilterList,
                onApply,
                onApply
            )
        }
    }

    private fun observeGroups() {
        viewModel.busGroups.observe(viewLifecycleOwner) { groups ->
            if (groups == null) {
                return@observe
            }
            this.operators = groups.operatorNames()
            this.serviceOperators = groups.serviceNames()
            this.groups = groups as MutableList<BusGroupVO>
            // Each emission replaces the adapter, so the list returns to the TMB-only view and any
            // earlier filtering is dropped from the display.
            adapter = BusGroupAdapter(groups.filter { it.isTmb }) {
                requireActivity().run {
                    val intent = PublicLinesDetailsActivity.createLineIntent(this, it)
                    this@BusLinesFragment.startFragmentActivityWithSlide(intent)
                }
            }
            binding.busGroupsList.adapter = adapter
        }
    }

    private fun onFiltersChanged(finalOperators: MutableList<String>, finalServiceOperators: List<String>) {
        // A selected "all" is replaced by every known operator or by an empty service list; for
        // example, operators ["All","X"] with services ["All"] become updateResults(operators,
        // []).
        if (finalOperators.contains(getString(R.string.lines_bus_filter_all_text)) && finalServiceOperators.contains(getString(R.string.lines_bus_filter_all_text))) {
            updateResults(operators, ArrayList())
        } else if (finalOperators.contains(getString(R.string.lines_bus_filter_all_text))) {
            updateResults(operators, finalServiceOperators)
        } else if (finalServiceOperators.contains(getString(R.string.lines_bus_filter_all_text))) {
            updateResults(finalOperators, ArrayList())
        } else {
            updateResults(finalOperators, finalServiceOperators)
        }

        // The "all" entries are not counted: operators ["All"] with services ["S1","S2"] give 0 +
        // 2 = 2.
        var operatorFiltersCount = 0
        var servicesFiltersCount = 0
        finalOperators.forEach {
            if (it != getString(R.string.lines_bus_filter_all_text)) {
                operatorFiltersCount++
            }
        }

        finalServiceOperators.forEach {
            if (it != getString(R.string.lines_bus_filter_all_text)) {
                servicesFiltersCount++
            }
        }

        updateFilterCount(operatorFiltersCount + servicesFiltersCount)
    }

    private fun updateFilterCount(filterCount: Int) {
        // A count of zero hides the badge entirely instead of showing 0.
        if (filterCount > 0) {
            binding.selectedFiltersLayout.makeVisible()
            binding.filtersSelectedValue.text = filterCount.toString()
            binding.filtersSelectedValue.contentDescription = "${getString(R.string.lines_transport_accessibility_filter_bus_companies)} $filterCount"
        } else {
            binding.selectedFiltersLayout.makeGone()
        }
    }

    private fun updateResults(finalOperators: List<String>, finalServiceOperators: List<String>) {
        // The adapter stays null until the first emission, so the visibility toggle below still
        // runs even when no list has been bound yet.
        val groupsFiltered = groups.filterBusGroups(finalOperators, finalServiceOperators)
        adapter?.updateBusGroups(groupsFiltered)

        // An empty result swaps the list for the no-results view, and any non-empty result swaps
        // them back.
        if (groupsFiltered.isEmpty()) {
            binding.busGroupsList.makeGone()
            binding.noResultsView.rootLayout.makeVisible()
        } else {
            binding.busGroupsList.makeVisible()
            binding.noResultsView.rootLayout.makeGone()
        }
    }

    override fun onDestroyView() {
        // The adapter is detached and cleared while the binding is still readable; nulling
        // _binding first would make the getter throw.
        binding.busGroupsList.adapter = null
        adapter = null
        _binding = null
        super.onDestroyView()
    }
}
