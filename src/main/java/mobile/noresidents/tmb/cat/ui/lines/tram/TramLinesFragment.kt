/*
 * Shows two vertical tram lists, each fed by its own LiveData from the activity-shared lines view
 * model, and opens a line's details when a row is tapped. After inflating the binding it prepares
 * both lists through the hosting BaseActivity. It then observes nightLines for rvTramBaix and
 * metroLines for rvTramBesos against the view lifecycle. Each non-null emission sets that list's
 * header to the first line's code and installs a new LineAdapter holding the list. The binding is
 * only valid between onCreateView and onDestroyView.
 */
package mobile.noresidents.tmb.cat.ui.lines.tram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TramLinesBinding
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

class TramLinesFragment : BaseScreenFragment() {

    private var _binding: TramLinesBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read outside the onCreateView to onDestroyView
     * window.
     */
    private val binding get() = _binding!!

    // Scoped to the hosting activity
    private val viewModel: LinesViewModel by sharedViewModel<LinesPresenter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TramLinesBinding.inflate(inflater, container, false)
        setupRecyclerViews()

        observeViewModel()

        return binding.root
    }

    private fun setupRecyclerViews() {
        (requireActivity() as BaseActivity).setupLinearRecyclerFallDown(binding.rvTramBaix)
        (requireActivity() as BaseActivity).setupLinearRecyclerFallDown(binding.rvTramBesos)
    }

    private fun observeViewModel() {
        viewModel.nightLines.observe(viewLifecycleOwner) { lines ->
            if (lines == null) return@observe

            // The header takes the first item's code. An empty list yields null, which the
            // TextView shows as empty text.
            binding.tvTramBaix.text = lines.firstOrNull()?.code

            val adapterOfLines = LineAdapter(
                onTrainClick = { line: TransitLeg ->
                    startFragmentActivityWithSlide(PublicLinesDetailsActivity.createLineIntent(requireActivity(), line))
                },
            )

            adapterOfLines.submitList(lines)

            binding.rvTramBaix.adapter = adapterOfLines
        }

        viewModel.metroLines.observe(viewLifecycleOwner) { lines ->
            if (lines == null) return@observe

            // Same header rule as the first list, applied to tvTramBesos from metroLines.
            binding.tvTramBesos.text = lines.firstOrNull()?.code

            val adapterOfLines = LineAdapter(
                onTrainClick = { line: TransitLeg ->
                    startFragmentActivityWithSlide(PublicLinesDetailsActivity.createLineIntent(requireActivity(), line))
                },
            )

            adapterOfLines.submitList(lines)

            binding.rvTramBesos.adapter = adapterOfLines
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
