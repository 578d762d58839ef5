/*
 * Shows a static empty-results layout in the planner results area: the binding is inflated in
 * onCreateView, released in onDestroyView, and the screen reports empty analytics data.
 */
package mobile.noresidents.tmb.cat.ui.planner.results.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PlannerResultsEmptyBinding
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

/**Empty state of the planner results.*/
class EmptyFragment : BaseScreenFragment() {
    private var _binding: PlannerResultsEmptyBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlannerResultsEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()
}
