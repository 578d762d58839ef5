package app.orders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.MoneyFormatter
import app.ui.binding.OrdersProductOrderItemBinding
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

/**
 * Lists the ticket lines of one order group, one row per line.
 */
class TicketLinesAdapter(private val items: List<TicketsOrderItemBO>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TicketLineViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrdersProductOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketLineViewHolder(binding)
    }

    inner class TicketLineViewHolder(private val binding: OrdersProductOrderItemBinding):
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: TicketsOrderItemBO) {
            val product = item.product

            // A line without a product shows empty texts. Example: a product
            // named Museum with quantity 2 shows "Museum x2", priced at productAmount, the value
            // summed as the original total by the parent row.
            if(product !== null) {
                binding.tvProductInfo.text = "${product.productName} x${item.quantity}"
                binding.tvTotal.text = MoneyFormatter.formatTotal(item.productAmount)
            } else {
                binding.tvProductInfo.text = ""
                binding.tvTotal.text = ""
            }
        }
    }
}
