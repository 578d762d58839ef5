/*
 * Shows a fixed list of discounts, each as a description line and a negated total. The list is
 * given at construction and is never diffed, so the item count always follows that list.
 */
package app.orders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderDiscountItemBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.FinalDiscountBO
import app.util2.MoneyFormatter

class DiscountAdapter(private val discounts: List<FinalDiscountBO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = discounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrderDiscountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscountViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates DiscountViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscountViewHolder).bind(discounts[position])
    }

    inner class DiscountViewHolder(private val binding: OrderDiscountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(discount: FinalDiscountBO) {
            // Built as label, name, "-" plus formatted value, then "*". A null discountValue
            // appends nothing in place of the "-" and value.
            val description = StringBuilder()
                .append(itemView.context.getString(R.string.tickets_checkout_discount_text)).append(" ")
                .append(discount.discountName).append(" ")
                .append(discount.discountValue?.let {
                    "-" + MoneyFormatter.formatAmount(it)
                } ?: "").append("*")
            binding.tvDescription.text = description.toString()

            // The minus sign is prepended unconditionally. If formatTotal returns X, the row shows
            // "-X" whatever the sign of totalAmount.
            val total = StringBuilder()
                .append("-" + MoneyFormatter.formatTotal(discount.totalAmount))

            binding.tvTotal.text = total.toString()

        }
    }
}
