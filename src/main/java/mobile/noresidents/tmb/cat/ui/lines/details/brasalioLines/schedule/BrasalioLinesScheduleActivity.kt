/*
 * Shows a line's schedule, which arrives as an HTML string extra, as formatted text under a
 * toolbar with elevation disabled. The extra is written by createIntent and read by showSchedule
 * under the same key. When the string is absent, the screen calls
 * showUnableToLoadInfoAndFinishDialog instead of showing text.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.ui.UiStateProvider
import app.ui.binding.BrasalioLinesScheduleBinding

import com.holabarcelona.R

import app.util2.fromHtml

import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

class BrasalioLinesScheduleActivity : BaseActivity() {

    companion object {
        /**
         * Builds the launch intent. The key must match the one read in showSchedule, or the screen
         * finds no schedule.
         */
        fun createIntent(activity: Activity, schedule: String) =
            Intent(activity, BrasalioLinesScheduleActivity::class.java)
                .apply { putExtra("EXTRA_BRASALIO_LINE_SCHEDULE", schedule) }
    }

    private lateinit var binding: BrasalioLinesScheduleBinding

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrasalioLinesScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        showSchedule()
    }

    private fun setupToolbar() {
        setToolbar(
            binding.includeToolbar.toolbar, getString(R.string.transport_info_bus_turistic_stop_schedule),
            true, BaseActivity.ToolbarElevation.DISABLED
        )
    }

    private fun showSchedule() {
        // also returns the non-null string, so the elvis branch runs only when the extra is
        // missing, never after the text has been set.
        intent.getStringExtra("EXTRA_BRASALIO_LINE_SCHEDULE")?.also {
            binding.tvSpecialScheduleDescription.text = it.fromHtml()
        } ?: showUnableToLoadInfoAndFinishDialog()
    }
}
