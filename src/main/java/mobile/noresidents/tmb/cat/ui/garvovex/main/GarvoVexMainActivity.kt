/*
 * Hosts a screen whose layout comes from a view binding and whose toolbar is titled with the smart
 * guide string, with toolbar elevation disabled. It hands the base activity no view models and
 * empty screen analytics.
 */
package mobile.noresidents.tmb.cat.ui.garvovex.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.holabarcelona.R
import app.ui.UiStateProvider
import app.ui.binding.GarvoVexActivityBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

class GarvoVexMainActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no input to open.
         */
        fun createIntent(context: Context) = Intent(context, GarvoVexMainActivity::class.java)
    }

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private lateinit var binding: GarvoVexActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, which uses its root view.
        binding = GarvoVexActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbarBinding.toolbar
        val toolbarTitle = getString(R.string.smart_guide_title)
        // Runs after setContentView because the toolbar comes from the inflated layout.
        setToolbar(toolbar, toolbarTitle, true, BaseActivity.ToolbarElevation.DISABLED)
    }
}
