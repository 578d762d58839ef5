/*
 * Shows a layout inflated from the library binding, handing the base activity an empty view-model
 * list and empty screen analytics.
 */
package mobile.noresidents.tmb.cat.ui.test

import android.os.Bundle
import librarylayout.TestLayoutBinding
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

class TestActivityWithLibraryLayout : BaseActivity() {

    private lateinit var binding: TestLayoutBinding

    override fun getViewModels(): List<UiStateProvider> {
        return listOf()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned here, after super.onCreate, and its root becomes the whole
        // content view.
        binding = TestLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }
}
