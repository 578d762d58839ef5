/*
 * Lists FGC lines from the shared lines view model in a linear recycler and opens a line's details
 * screen with a slide transition when a row is tapped. onCreateView inflates the binding, sets up
 * the recycler, then starts observing. The binding and adapter exist only between onCreateView and
 * onDestroyView, where both are dropped.
 */
package mobile.noresidents.tmb.cat.ui.lines.fgc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startFragmentActivityWithSlide
import app.ui.binding.FgcLinesFragmentBinding

import lines.LineAdapter
import lines.LinesPresenter
import lines.LinesViewModel

import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FGCLinesFragment : BaseScreenFragment() {

    /**
     * sharedViewModel takes the view model from the host activity, so sibling fragments read the
     * same lines.
     */
    private val viewModel: LinesViewModel by sharedViewModel<LinesPresenter>()

    private var binding: FgcLinesFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val currentBinding get() = binding!!

    private var adapter: LineAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FgcLinesFragmentBinding.inflate(inflater, container, false)
        setupRecycler()
        observeStops()
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the references are dropped, so the RecyclerView no longer
        // holds the adapter and its click lambda.
        currentBinding.rvFgc.adapter = null
        adapter = null
        binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun setupRecycler() {
        setupLinearRecyclerFallDown(requireActivity() as BaseActivity, currentBinding.rvFgc)
    }

    private fun observeStops() {
        // Null emissions are ignored. Each non-null list builds a fresh adapter and attaches it in
        // place of the previous one.
        viewModel.lines.observe(viewLifecycleOwner) { lines ->
            lines?.also {
                adapter = LineAdapter { line ->
                    val linesListActivity = PublicLinesDetailsActivity.createLineIntent(requireActivity(), line)
                    startFragmentActivityWithSlide(linesListActivity)
                }
                adapter?.submitList(it)
                currentBinding.rvFgc.adapter = adapter
            }
        }
    }
}
