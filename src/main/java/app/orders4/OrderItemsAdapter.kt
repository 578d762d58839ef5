/*
 * Shows the product lines of one order in a RecyclerView, one row per entry of the list passed at
 * construction. The list is never replaced, so the adapter makes no diff or notify calls. Each row
 * shows the product description and, when the item has a status, a badge whose text and background
 * drawable are both chosen from that status.
 */
package app.orders4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrdersHistoryOrderItemBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.HistoryOrderItemBO
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO

class OrderItemsAdapter(
	private val items: List<HistoryOrderItemBO>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	inner class OrderItemViewHolder(
		private val itemBinding: OrdersHistoryOrderItemBinding,
	) : RecyclerView.ViewHolder(itemBinding.rootView) {
		fun onBind(item: HistoryOrderItemBO) {
			itemBinding.tvItemName.text = item.productDescription

			// Rows are recycled, so visibility is set in both branches. Without that, a reused row
			// could keep the previous item's badge visible or hidden.
			if (item.orderStatus === null) {
				itemBinding.tvItemStatus.visibility = View.GONE
			} else {
				itemBinding.tvItemStatus.visibility = View.VISIBLE
				// Each known status branch sets the badge background as a side effect and returns
				// the label text. Any other status returns empty text and leaves whatever
				// background the view already had.
				itemBinding.tvItemStatus.text = when (item.orderStatus) {
					ProductOrderStatusBO.PENDENT_BESCANVI -> {
						itemBinding.tvItemStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_pending)
						itemView.context.getString(R.string.shopping_history_item_status_pendent_bescanvi)
					}
					ProductOrderStatusBO.BESCANVIAT -> {
						itemBinding.tvItemStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_exchanged)
						itemView.context.getString(R.string.shopping_history_item_status_bescanviat)
					}
					ProductOrderStatusBO.ANULLAT -> {
						itemBinding.tvItemStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_cancelled_blocked)
						itemView.context.getString(R.string.shopping_history_item_status_anullat)
					}
					ProductOrderStatusBO.REGULARITZAT -> {
						itemBinding.tvItemStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_regular)
						itemView.context.getString(R.string.shopping_history_item_status_regularitzat)
					}
					else -> ""
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = OrdersHistoryOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return OrderItemViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only ever creates OrderItemViewHolder; any
		// other holder type would throw ClassCastException.
		holder as OrderItemViewHolder
		holder.onBind(items[position])
	}
}
