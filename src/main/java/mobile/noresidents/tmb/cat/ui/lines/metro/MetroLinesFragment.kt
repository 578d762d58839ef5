/*
 * Lists metro lines in a RecyclerView from a view model shared with the host activity, and opens a
 * line's details activity when a row is tapped. onCreateView inflates the binding, lets the host
 * BaseActivity configure the list, and then starts observing stops for the lifetime of the view.
 * onDestroyView drops the binding.
 */
package mobile.noresidents.tmb.cat.ui.lines.metro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.ui.MetroAdapter
import app.ui.binding.MetroLinesFragmentBinding
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startFragmentActivityWithSlide
import lines.LinesPresenter
import lines.LinesViewModel
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MetroLinesFragment : BaseScreenFragment() {
    private var _binding: MetroLinesFragmentBinding? = null

    private val binding get() = _binding!!

    // Shared with the host activity
    private val linesViewModel: LinesViewModel by sharedViewModel<LinesPresenter>()

    private var adapter: MetroAdapter? = null

    private fun setupRecyclerView() {
        // Casts the host to BaseActivity, so hosting this fragment in any other activity type
        // throws ClassCastException.
        val activity = requireActivity() as BaseActivity
        activity.setupLinearRecyclerFallDown(binding.rvMetro)
    }

    private fun observeLines() {
        // Scoped to viewLifecycleOwner, so emissions stop once the view, and with it the binding,
        // is destroyed.
        linesViewModel.stops.observe(viewLifecycleOwner) { transitLines ->
            if (transitLines != null) {
                // Each non-null emission builds a fresh adapter and reattaches it, replacing the
                // previous list, while a null emission leaves the current list shown.
                adapter = MetroAdapter { transitLine ->
                    startFragmentActivityWithSlide(
                        PublicLinesDetailsActivity.createLineIntent(
                            requireActivity(),
                            transitLine
                        )
                    )
                }
                adapter?.submitList(transitLines)
                binding.rvMetro.adapter = adapter
            }
        }
    }

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MetroLinesFragmentBinding.inflate(inflater, container, false)
        // Both calls read binding, so they must follow the inflate above.
        setupRecyclerView()
        observeLines()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
