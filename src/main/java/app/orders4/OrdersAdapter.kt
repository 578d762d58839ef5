/*
 * Lists history orders in a RecyclerView and forwards taps and paging requests to an
 * OrderActionListener. updateOrders diffs the current list against the new one and dispatches the
 * resulting change notifications. Binding a row near the end asks the listener for more orders.
 * Each order row hosts a nested list of its items.
 */
package app.orders4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util2.formatDate
import app.util2.formatEuroDecimal
import app.ui.binding.OrderHistoryOrderBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO

class OrdersAdapter(
	private val listener: OrderActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private var orders: List<HistoryOrderBO> = mutableListOf()

	interface OrderActionListener {
		fun onOrderSelected(order: HistoryOrderBO)
		fun onLoadMore()
		fun onOrderMenuClicked(view: View, order: HistoryOrderBO)
	}

	fun updateOrders(newOrdersList: List<HistoryOrderBO>) {
		// The diff is computed against the old list, and the list is replaced before dispatching.
		// This way getItemCount already reports the new size when RecyclerView handles the
		// notifications.
		val diffCallback = OrdersDiffCallback(orders, newOrdersList)
		val diffResult = DiffUtil.calculateDiff(diffCallback)
		// toList stores a separate list, so later changes to the caller's list cannot alter the
		// rows without a notification.
		orders = newOrdersList.toList()
		diffResult.dispatchUpdatesTo(this)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = OrderHistoryOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return OrderViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return orders.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as OrderViewHolder
		holder.onBind(orders[position])
		// Example: with 10 orders, binding position 8 or 9 calls onLoadMore, and it can fire again
		// whenever those rows are rebound. A list of 0 or 1 orders never triggers it.
		if (orders.size > 1 && position >= itemCount - 2) {
			listener.onLoadMore()
		}
	}

	inner class OrderViewHolder(
		private val itemBinding: OrderHistoryOrderBinding,
	) : RecyclerView.ViewHolder(itemBinding.root) {

		fun onBind(order: HistoryOrderBO) {
			itemBinding.tvOrderNumber.text =
				itemView.context.getString(R.string.shopping_history_order_number_field_title) + ": " + order.orderCode

			itemBinding.ivItemActions.setOnClickListener {
				listener.onOrderMenuClicked(it, order)
			}

			val orderDate = order.orderDatetime?.formatDate() ?: ""
			itemBinding.tvOrderDate.text = orderDate + " | " + itemView.context.getString(R.string.shopping_history_order_payment) + ": " + order.finalAmount.formatEuroDecimal()

			itemBinding.cvDetails.setOnClickListener {
				listener.onOrderSelected(order)
			}

			// The adapter is cleared first so that a recycled row shows no items from its previous
			// order when this order's items are null or empty.
			itemBinding.rvOrderItems.adapter = null
			order.items?.let {
				if (it.isNotEmpty()) {
					itemBinding.rvOrderItems.adapter = OrderItemsAdapter(it)
				}
			}
		}
	}
}
