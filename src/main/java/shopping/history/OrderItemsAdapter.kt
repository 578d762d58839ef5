/*
 * Shows each item of one order's history as a row with its quantity and product description, the
 * order code, the purchase date and the item's final amount, an optional deadline, and a status
 * label with a matching background. The item list is read from the order once, when the adapter is
 * built. onCreateViewHolder inflates the row binding and onBindViewHolder casts the holder and
 * hands the item to bind. Order-level fields come from the adapter's single order, so every row
 * repeats the same order code, date and deadline.
 */
package shopping.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.orders.getValidityEndDate
import app.ui.binding.OrderHistoryOrderDetailItemBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderItemBO
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO
import app.util2.DateFormatter
import app.util2.MoneyFormatter

class OrderItemsAdapter(private val order: HistoryOrderBO) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null item list on the order gives an empty list, so the adapter shows zero rows.
     */
    private var items: List<HistoryOrderItemBO> = order.items ?: arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBO = items[position]
        // The cast holds because onCreateViewHolder only ever returns OrderItemViewHolder,
        // whatever the view type.
        val orderItemViewHolder = holder as OrderItemViewHolder
        orderItemViewHolder.bind(itemBO)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrderHistoryOrderDetailItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return OrderItemViewHolder(binding)
    }

    /**
     * Declared inner so that bind can read the outer adapter's order.
     */
    inner class OrderItemViewHolder(
        private val binding: OrderHistoryOrderDetailItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * with(itemView.context) lets the getString calls below resolve against the row's own
         * context.
         */
        fun bind(item: HistoryOrderItemBO) = with(itemView.context) {
            // Quantity, the quantity symbol and the description are joined with single spaces,
            // e.g. quantity 2 gives "2 <symbol> <description>".
            binding.tvItemName.text =
                item.quantity.toString() +
                        " " +
                        getString(R.string.shopping_history_detail_quantity_symbol)+
                        " " +
                        item.productDescription
            binding.tvItemOrderNumber.text =
                getString(R.string.shopping_history_order_details_order_number_field) +
                        ": " +
                        order.orderCode
            // When orderDatetime is null only the date is left out, so the labels and the " | "
            // separator still show, e.g. "<shopping>:  | <payment>: <amount>".
            binding.tvItemOrderDateTotal.text =
                getString(R.string.shopping_history_order_details_shopping) +
                        ": " +
                        (order.orderDatetime?.let { DateFormatter.formatDate(it) } ?: "") +
                        " | " +
                        getString(R.string.shopping_history_order_details_payment) +
                        ": " +
                        MoneyFormatter.formatAmount(item.finalAmount)
            // A null end date hides the deadline line instead of showing an empty value.
            val endDate = order.getValidityEndDate()
            endDate?.let {
                binding.tvItemOrderDateLimit.text =
                    getString(R.string.shopping_history_order_details_deadline) +
                            ": " +
                            DateFormatter.formatDate(endDate)
            } ?: kotlin.run {
                binding.tvItemOrderDateLimit.visibility = View.GONE
            }
            // Each branch sets the status background as a side effect and then yields the label
            // text. Any other status gives empty text and leaves the background as it was.
            binding.tvItemOrderStatus.text = when (item.orderStatus) {
                ProductOrderStatusBO.PENDENT_BESCANVI -> {
                    binding.tvItemOrderStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.item_status_background_pending
                        )
                    getString(R.string.shopping_history_item_status_pendent_bescanvi)
                }
                ProductOrderStatusBO.BESCANVIAT -> {
                    binding.tvItemOrderStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.item_status_background_exchanged
                        )
                    getString(R.string.shopping_history_item_status_bescanviat)
                }
                ProductOrderStatusBO.ANULLAT -> {
                    binding.tvItemOrderStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.item_status_background_cancelled_blocked
                        )
                    getString(R.string.shopping_history_item_status_anullat)
                }
                ProductOrderStatusBO.REGULARITZAT -> {
                    binding.tvItemOrderStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.item_status_background_regular
                        )
                    getString(R.string.shopping_history_item_status_regularitzat)
                }
                else -> ""
            }
        }
    }
}
