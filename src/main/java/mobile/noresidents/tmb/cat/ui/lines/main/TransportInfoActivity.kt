/*
 * Shows a screen that inflates its layout and sets a toolbar titled with the transport info
 * string, with the toolbar elevation turned off. It registers no view models and reports empty
 * screen analytics, so all of its content comes from the layout. The companion builds a plain
 * intent with no extras, so onCreate has nothing to read back.
 */
package mobile.noresidents.tmb.cat.ui.lines.main

import android.content.Intent
import android.os.Bundle
import com.holabarcelona.R
import app.ui.binding.TransportInfoActivityBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseActivity.ToolbarElevation
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import app.ui.UiStateProvider

class TransportInfoActivity : BaseActivity() {

    private lateinit var binding: TransportInfoActivityBinding
    override fun getViewModels(): List<UiStateProvider?> = listOf()
    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransportInfoActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.transport_info_title),
            true,
            elevation = ToolbarElevation.DISABLED
        )
    }

    companion object {
        /**
         * The parameter is typed BaseActivity, so only BaseActivity subclasses can build this
         * intent.
         */
        fun createIntent(activity: BaseActivity): Intent {
            return Intent(activity, TransportInfoActivity::class.java)
        }
    }
}
