/*
 * Shows a stored history order so the user can request its refund. The order is read from
 * refundViewModel and bound into the layout. A button click asks for confirmation before the order
 * goes to orderViewModel.createRefund. Results come back through the LiveData values watched in
 * observeViewModel: loading toggles a dialog, errors show a dialog that finishes the screen, and a
 * productOrder emission opens RefundConfirmedActivity. onCreate registers observers and listeners
 * before it checks and binds the order, and onDestroy clears the held order.
 */
package mobile.noresidents.tmb.cat.ui.orders.history.refund

import app.orders4.OrderItemsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.holabarcelona.R
import app.ui.binding.OrdersHistoryRefundBinding
import app.util2.DateFormatter
import app.util2.MoneyFormatter
import app.orders.history.RefundView
import app.orders.history.RefundPresenter
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharing.setFallDownLayoutAnimation
import app.sharing.showAcceptDialog
import app.sharing.showMessageDialogFinishing
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider

class RefundActivity : BaseActivity () {

	companion object {

		fun createIntent(activity: Activity) = Intent(activity, RefundActivity::class.java)
	}

	private lateinit var binding: OrdersHistoryRefundBinding

	/**
	 * refundViewModel holds the history order this screen reads, while orderViewModel runs the
	 * refund and publishes its state.
	 */
	private val refundViewModel: OrdersView by viewModel<OrdersViewModel>()
	private val orderViewModel: RefundView by viewModel<RefundPresenter>()


// METHODS

	private fun finishIfNoOrder () {
		// With no order held, a dialog that finishes the screen is shown, but onCreate still calls
		// bindOrderData, whose ?.run then skips every field.
		if (refundViewModel.getHistoryOrder() == null) {
			showUnableToLoadInfoAndFinishDialog ()
		}
	}

	private fun bindOrderData () {
		setToolbar (binding.toolbar.toolbar, getString (R.string.shopping_history_refund_title), backButton = true)

		refundViewModel.getHistoryOrder()?.run {
			with (binding.orderLayout) {
				// The text is the label string, one space, then orderCode.
				orderNumber.text = getString (R.string.shopping_history_refund_order_number_field) + " " + this@run.orderCode
				// The date stays empty when orderDatetime is null.
				orderDate.text = this@run.orderDatetime?.let(DateFormatter::format)

				with (orderItemsList) {
					setFallDownLayoutAnimation (this@RefundActivity)
					// The adapter is set only when items is non-null, so a null list leaves the
					// list view without an adapter.
					this@run.items?.let {
						adapter = OrderItemsAdapter(it)
					}
				}
				// The import and total fields both show finalAmount.
				importText.text = MoneyFormatter.format(this@run.finalAmount)
				totalText.text = MoneyFormatter.format(this@run.finalAmount)
			}
		}
	}


	// Dialogs

	private fun showRefundConfirmation () {
		showAcceptDialog {
			// The order is read again when the dialog is accepted, so nothing is sent if it was
			// cleared in the meantime.
			refundViewModel.getHistoryOrder()?.run {
				orderViewModel.createRefund(this)
			}
		}
	}


// LIFECYCLE

	/// LISTENERS

	fun setupListeners() {
		binding.orderLayout.refundButton.setOnClickListener { showRefundConfirmation () }
	}

	/// OBSERVERS

	fun observeViewModel() {
		// RefundView
		orderViewModel.loading.observe(this) { it?.let { if (it) showLoadingDialog() else hideLoadingDialog() } }
		orderViewModel.refundEnabled.observe(this) { it?.let { if (it) showUnableToLoadInfoDialog() } }
		// Empty error strings are ignored.
		orderViewModel.refundError.observe(this) { it?.let { if (it.isNotEmpty()) showMessageDialogFinishing (it, true) } }
		orderViewModel.refundDone.observe(this) { it?.let { if (it) showMessageDialogFinishing (getString (R.string.tickets_refund_multiple_error_description), true) } }

		// Any emission opens the confirmation screen, including null, but only a non-null order is
		// tracked.
		orderViewModel.productOrder.observe(this) {
			it?.let(analyticsTracker::trackRefund)
			startActivityWithSlide(RefundConfirmedActivity.createIntent(this))
		}
	}


// BASEACTIVITY EXTENSIONS

	override fun getViewModels() = emptyList<UiStateProvider>()

	override fun getScreenAnalytics() = ScreenAnalyticsVO(
		getString(R.string.analytic_orders_history_refund_view),
		localClassName,
		ScreenGroupContentVO.ORDER_REFUND
	)


// ANDROID OVERRIDES

	override fun onCreate (savedInstanceState: Bundle?) {
		super.onCreate (savedInstanceState)
		binding = OrdersHistoryRefundBinding.inflate (layoutInflater)
		setContentView(binding.root)

		// Observers are attached before the order is checked and bound, so values already held are
		// delivered once the activity starts.
		observeViewModel ()

		setupListeners ()

		finishIfNoOrder ()

		bindOrderData()
	}

	override fun onDestroy () {
		// Clears the held order before the base class tears down, unless the screen is being recreated.
		if (!isChangingConfigurations) refundViewModel.clearHistoryOrder()
		super.onDestroy ()
	}

}
