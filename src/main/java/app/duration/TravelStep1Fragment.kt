/*
 * Inflates the first step's layout through view binding and reports empty screen analytics; it
 * reads no state and registers no listeners.
 */
package app.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RecommenderConfigStep1Binding
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

class TravelStep1Fragment : BaseScreenFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: RecommenderConfigStep1Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecommenderConfigStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
