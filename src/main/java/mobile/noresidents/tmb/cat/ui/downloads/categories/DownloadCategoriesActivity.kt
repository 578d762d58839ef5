/*
 * Shows the two download categories, maps and guides, as a list, and opening one starts
 * DownloadOptionActivity for that category with a slide transition. The screen has no view models
 * and reports itself to analytics as the main downloads screen in the guides/map group.
 */
package mobile.noresidents.tmb.cat.ui.downloads.categories

import android.os.Bundle
import app.ui.binding.DownloadsCategoriesBinding
import com.holabarcelona.R
import downloads.DownloadOption.GUIDES
import downloads.DownloadOption.MAPS
import downloads.DownloadOptionAdapter
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.downloads.options.DownloadOptionActivity
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider

class DownloadCategoriesActivity : BaseActivity() {

    private lateinit var binding: DownloadsCategoriesBinding

    companion object {}

    /**
     * An empty list, because this screen has no UI state to observe.
     */
    override fun getViewModels(): List<UiStateProvider?> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            screenName = getString(R.string.analytic_downloads_main),
            screenClass = localClassName,
            groupContentVO = ScreenGroupContentVO.GUIDES_MAP
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadsCategoriesBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // Must follow the inflate above, because setupViews reads the lateinit binding and would
        // throw if it were not yet set.
        setupViews()
    }

    private fun setupViews() {
        binding.toolbar.toolbar.also {
            setToolbar(it, getString(R.string.downloads_main_screen_title), true)
        }
        binding.rvDownloadsOptions.apply {
            // The category enum is passed on through createIntent, which is the only data the next
            // screen receives.
            adapter = DownloadOptionAdapter(listOf(MAPS, GUIDES)) { category ->
                startActivityWithSlide(
                    DownloadOptionActivity.createIntent(this@DownloadCategoriesActivity, category)
                )
            }
            setupLinearRecyclerFallDown(this)
        }
    }
}
