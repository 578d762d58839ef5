/*
 * Shows the rodalies lines from the activity-shared lines view model in a single vertical list and
 * opens a line's details when a row is tapped. onCreateView inflates the binding, prepares the
 * list through the hosting BaseActivity, then observes allLines against the view lifecycle. Each
 * non-null emission builds a fresh LineAdapter and swaps it into the list. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package mobile.noresidents.tmb.cat.ui.lines.rodalies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RodaliesLinesFragmentBinding
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startFragmentActivityWithSlide
import lines.LineAdapter
import lines.LinesPresenter
import lines.LinesViewModel
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.transit.TransitLeg

class RodaliesLinesFragment : BaseScreenFragment() {

    private var _binding: RodaliesLinesFragmentBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    // Scoped to the hosting activity
    private val viewModel: LinesViewModel by sharedViewModel<LinesPresenter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RodaliesLinesFragmentBinding.inflate(inflater, container, false)
        setupRecyclerView()

        observeViewModel()

        return binding.root
    }

    private fun setupRecyclerView() {
        (requireActivity() as BaseActivity).setupLinearRecyclerFallDown(binding.rvRodalies)
    }

    private fun observeViewModel() {
        viewModel.allLines.observe(viewLifecycleOwner) { lines ->
            if (lines == null) return@observe

            val adapterOfLines = LineAdapter(
                onTrainClick = { line: TransitLeg ->
                    startFragmentActivityWithSlide(PublicLinesDetailsActivity.createLineIntent(requireActivity(), line))
                },
            )

            adapterOfLines.submitList(lines)

            binding.rvRodalies.adapter = adapterOfLines
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment, which can outlive its view, from holding
        // on to the destroyed view hierarchy.
        _binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
