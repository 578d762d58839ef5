/*
 * Shows a store-closed message screen: the caller's message travels in the intent and is handed to
 * a StoreClosedDialog fragment placed inside this activity. Callers build the intent with
 * createIntent, which stores the message under ARG_MESSAGE. onCreate inflates the binding and sets
 * it as content before setupToolbar runs, because setupToolbar reads binding.includeToolbar and
 * adds the fragment into the inflated layout. Analytics reports a fixed screen name under the
 * STORE_CLOSING group.
 */
package mobile.noresidents.tmb.cat.ui.orders.salesChannelClosed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.holabarcelona.R

import app.ui.binding.SalesChannelClosedActivityBinding
import app.ui.storeclosed.StoreClosedDialog
import app.ui.UiStateProvider

import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO

class SalesChannelClosedActivity : BaseActivity() {
    private lateinit var binding: SalesChannelClosedActivityBinding

    private fun setupToolbar() {
        setToolbar(binding.includeToolbar.toolbar,
            getString(R.string.sales_channel_closed_toolbar_title),
            true)

        // After the activity is recreated, the fragment manager restores the fragment already in
        // this container, so the null check stops a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.sales_channel_closed_fragment) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.sales_channel_closed_fragment,
                    StoreClosedDialog.newInstance(intent.getStringExtra(ARG_MESSAGE)))
                .commit()
        }
    }

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            getString(R.string.analytic_tickets_sales_channel_closed_view),
            localClassName,
            ScreenGroupContentVO.STORE_CLOSING
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SalesChannelClosedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    companion object {
        /**
         * createIntent and setupToolbar must use this same key, or the message read back is null.
         */
        private const val ARG_MESSAGE = "argMessage"

        fun createIntent(context: Context, message: String): Intent {
            return Intent(context, SalesChannelClosedActivity::class.java).apply {
                putExtra(ARG_MESSAGE, message)
            }
        }
    }
}
