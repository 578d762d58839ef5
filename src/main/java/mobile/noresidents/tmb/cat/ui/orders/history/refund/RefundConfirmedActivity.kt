/*
 * Shown after a refund is created, and offers two exits. Each exit first reopens the home screen
 * and then slides in a destination. The close icon and the back key lead to the order history. The
 * close button leads to the catalog and logs a buy-button analytics event. The screen holds no
 * view models and observes nothing.
 */
package mobile.noresidents.tmb.cat.ui.orders.history.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.holabarcelona.R
import app.ui.binding.OrdersHistoryRefundConfirmedBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.orders.history.main.HistoryMainActivity
import app.sharing.openHomeActivity
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider

class RefundConfirmedActivity : BaseActivity() {

	companion object {

		fun createIntent(activity: Activity) = Intent(activity, RefundConfirmedActivity::class.java)
	}

	private lateinit var binding: OrdersHistoryRefundConfirmedBinding


// METHODS


	private fun navigateToHistory () {
		// Home is opened first so that the history screen is stacked on top of it.
		openHomeActivity()
		startActivityWithSlide(HistoryMainActivity.createIntent(this))
	}


// LIFECYCLE

	/// LISTENERS

	fun setupListeners() {
		with (binding) {
			ivClose.setOnClickListener { navigateToHistory() }
			btClose.setOnClickListener {
				openHomeActivity()
				startActivityWithSlide(CatalogMainActivity.createIntent(this@RefundConfirmedActivity))
				// The event is logged after both navigations have started.
				analyticsTracker.trackEvent("buy_button", "Botón de compra", "")
			}
		}
	}


// BASEACTIVITY EXTENSIONS

	override fun getViewModels() = emptyList<UiStateProvider>()

	override fun getScreenAnalytics() = ScreenAnalyticsVO(
		getString(R.string.analytic_orders_history_refund_confirmed_view),
		localClassName,
		ScreenGroupContentVO.ORDER_REFUND
	)


// ANDROID OVERRIDES

	override fun onBackPressed() {
		// The default back handling finishes this activity, and the history screen is then opened
		// over home.
		super.onBackPressed ()
		navigateToHistory ()
	}

	override fun onCreate (savedInstanceState: Bundle?) {
		super.onCreate (savedInstanceState)
		binding = OrdersHistoryRefundConfirmedBinding.inflate (layoutInflater)
		setContentView(binding.root)

		setupListeners ()
	}

}
