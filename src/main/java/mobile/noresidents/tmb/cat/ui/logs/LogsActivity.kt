/*
 * Shows e-commerce log entries in a text view and lets the user copy or share them. LogsPresenter,
 * resolved through Koin, loads the entries. Each emission is stored in the logs field and shown
 * truncated on screen, while the copy and share buttons format that same stored list untruncated.
 * onCreate registers the observer before it asks for the load, so the loaded result reaches the
 * observer.
 */
package mobile.noresidents.tmb.cat.ui.logs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogBO
import app.ui.binding.LogsActivityBinding
import log.html.formatLogs
import logs.LogsPresenter
import logs.LogsView
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.UiStateProvider

class LogsActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent for this screen; it carries no extras.
         */
        fun createIntent(activity: Activity) =
            Intent(activity, LogsActivity::class.java)
    }

    private lateinit var binding: LogsActivityBinding

    private val logsViewModel: LogsView by viewModel<LogsPresenter>()

    /**
     * Holds the latest list received from the presenter. It stays empty until the first emission,
     * so copying or sharing before then formats an empty list.
     */
    private var logs: List<EcommerceLogBO> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LogsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
        observeLogs()
        setupToolbar()
        loadLogs()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setToolbar(toolbar = toolbar, title = "Ecomerce Logs", backButton = true)
    }

    private fun loadLogs() {
        logsViewModel.loadEcommerceLogs()
    }

    fun setupListeners() {
        binding.btnCopyLog.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is only the clip's label. The copied text is the full,
            // untruncated log text, unlike what the screen shows.
            val clip = ClipData.newPlainText("Logs copiados", logs.formatLogs(truncateResponse = false))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Logs copiados", Toast.LENGTH_LONG).show()
        }

        binding.btnShare.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, logs.formatLogs(truncateResponse = false))
                type = "text/plain"
            }

            // A null title lets the system chooser use its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    fun observeLogs() {
        // Observing with the activity as owner ties updates to its lifecycle. The screen text is
        // truncated, but the stored list keeps every entry for copy and share.
        logsViewModel.ecommerceLogs.observe(this) {
            logs = it
            binding.tvLogs.text = it.formatLogs(truncateResponse = true)
        }
    }

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

}
