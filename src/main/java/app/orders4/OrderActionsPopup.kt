/*
 * Builds and shows a full-width dropdown of actions for one history order, anchored to the given
 * view. Up to four actions are offered, each gated by a check on the order; repeat purchase and
 * refund also require preOrderEnabled. Two lists are filled in step: the enum entries, and the
 * adapter rows holding each label under the key "ACTION". The position of a tapped row therefore
 * indexes straight back into the enum list. A tap runs the matching callback and then dismisses
 * the popup.
 */
package app.orders4

import android.content.Context
import android.view.View
import android.widget.SimpleAdapter
import androidx.appcompat.widget.ListPopupWindow
import app.orders.hasInvoices
import app.orders.hasPendingVoucher
import app.orders.hasPermissionToSell
import app.orders.isCancellable
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import mobile.noresidents.tmb.cat.ui.orders.history.main.HistoryActionsMenu

fun show(
	context: Context,
	view: View,
	order: HistoryOrderBO,
	preOrderEnabled: Boolean,
	repeatPurchaseAction: () -> Unit,
	downloadInvoicesAction: () -> Unit,
	requestFullInvoiceAction: () -> Unit,
	requestRefundAction: () -> Unit,
) {

	val popup = ListPopupWindow(context, null, R.attr.listPopupWindowStyle).apply {
		width = ListPopupWindow.MATCH_PARENT
		height = ListPopupWindow.WRAP_CONTENT
		anchorView = view
	}

	// Both lists must always be appended together and in the same order, because adapter row i is
	// resolved through actions[i] when it is clicked.
	val actions = mutableListOf<HistoryActionsMenu>()
	val simpleAdapterItems = mutableListOf<MutableMap<String, String>>()

	if (preOrderEnabled) {
		if (order.hasPermissionToSell()) {
			HistoryActionsMenu.REPEAT_PURCHASE.let {
				actions.add(it)
				simpleAdapterItems.add(HashMap<String, String>().apply {
					put("ACTION", context.getString(it.text))
				})
			}
		}
	}

	if (order.hasInvoices()) {
		HistoryActionsMenu.DOWNLOAD_INVOICES.let {
			actions.add(it)
			simpleAdapterItems.add(HashMap<String, String>().apply {
				put("ACTION", context.getString(it.text))
			})
		}
	}

	if (order.isCancellable()) {
		HistoryActionsMenu.REQUEST_FULL_INVOICE.let {
			actions.add(it)
			simpleAdapterItems.add(HashMap<String, String>().apply {
				put("ACTION", context.getString(it.text))
			})
		}
	}

	if (preOrderEnabled) {
		if (order.hasPendingVoucher()) {
			HistoryActionsMenu.REQUEST_REFUND.let {
				actions.add(it)
				simpleAdapterItems.add(HashMap<String, String>().apply {
					put("ACTION", context.getString(it.text))
				})
			}
		}
	}

	// SimpleAdapter copies each row map's "ACTION" value into tv_action_name, so this key must
	// match the one used when the maps were filled.
	val playerAdapter = SimpleAdapter(
		context,
		simpleAdapterItems,
		R.layout.orders_history_simple_action_item,
		arrayOf("ACTION"),
		intArrayOf(R.id.tv_action_name),
	)

	popup.setAdapter(playerAdapter)

	// Example: with preOrderEnabled false, on an order that has invoices and is cancellable, the
	// rows are [DOWNLOAD_INVOICES, REQUEST_FULL_INVOICE], so tapping position 1 calls
	// requestFullInvoiceAction.
	popup.setOnItemClickListener { parent, view, position, id ->
		val selectedAction = actions[position]
		when (selectedAction) {
			HistoryActionsMenu.REPEAT_PURCHASE -> repeatPurchaseAction()
			HistoryActionsMenu.DOWNLOAD_INVOICES -> downloadInvoicesAction()
			HistoryActionsMenu.REQUEST_FULL_INVOICE -> requestFullInvoiceAction()
			HistoryActionsMenu.REQUEST_REFUND -> requestRefundAction()
		}
		popup.dismiss()
	}

	// When no condition matched, the popup is still shown, with an empty list.
	popup.show()
}
