/*
 * Shows a fixed list of discounts as coupon rows. Each row has a description line, the first
 * electronic coupon code when one exists, and a text built from the discount concepts. Visibility
 * and text are set on every bind, so recycled rows carry nothing over.
 */
package app.orders2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrdersShoppingCartDiscountConceptItemBinding
import app.wallet.buildDiscountList
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.FinalDiscountBO
import app.util2.MoneyFormatter

class DiscountCouponAdapter(private val discounts: List<FinalDiscountBO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = discounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrdersShoppingCartDiscountConceptItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).bind(discounts[position])
    }

    inner class CouponViewHolder(private val binding: OrdersShoppingCartDiscountConceptItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(discount: FinalDiscountBO) {
            // The pattern is the label, the name, "-" plus the formatted value, then "*". With a
            // null discountValue and a name A, the result is the label, then " A *".
            val description = StringBuilder()
                .append(itemView.context.getString(R.string.tickets_checkout_discount_text)).append(" ")
                .append(discount.discountName).append(" ")
                .append(discount.discountValue?.let {
                    "-" + MoneyFormatter.formatAmount(it)
                } ?: "").append("*")

            binding.discountConceptName.text = description.toString()

            // The comparison with false is true for a null list as well as an empty one. The code
            // label and value show only when at least one code exists.
            binding.discountCodeLabel.visibility = if (discount.discountCouponsElectronicCodes?.isEmpty() != false) View.GONE else View.VISIBLE
            binding.discountCodeValue.visibility = if (discount.discountCouponsElectronicCodes?.isEmpty() != false) View.GONE else View.VISIBLE

            // Only the first code is shown. The comparison is true only for a non-null, non-empty
            // list, so the non-null assertion holds.
            if (discount.discountCouponsElectronicCodes?.isEmpty() == false){
                 binding.discountCodeValue.text = discount.discountCouponsElectronicCodes!!.get(0)
            }

            // Null concepts set the text to null, which clears any text left by a previous bind.
            binding.discountConceptDescription.text = discount.discountConcepts?.let { concepDiscount ->
                concepDiscount.buildDiscountList(itemView.context)
            }
        }
    }
}
