/*
 * Lists the four actions offered for an order in purchase history, each holding the string
 * resource of its label.
 */
package mobile.noresidents.tmb.cat.ui.orders.history.main

import androidx.annotation.Keep
import com.holabarcelona.R

@Keep
enum class HistoryActionsMenu(val text: Int) {
    REPEAT_PURCHASE(R.string.shopping_history_repeat_purchase),
    DOWNLOAD_INVOICES(R.string.shopping_history_download_invoices),
    REQUEST_FULL_INVOICE(R.string.shopping_history_request_full_invoice),
    REQUEST_REFUND(R.string.shopping_history_request_refund)
}
