/*
 * Lists the concrete products of one parent product as rows with a price and a quantity stepper,
 * seeding each row's count from an existing order. Each row looks up its product in items by code
 * to get the starting quantity and the productOrderIndex. The stepper then changes a count held in
 * the view holder and reports every change to ProductListener together with the parent product.
 * The rows keep no state beyond that count.
 */
package mobile.noresidents.tmb.cat.ui.orders.configOrder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import app.ui.binding.ConfigProductItemBinding
import app.util2.MoneyFormatter

/**
 * items may be null, in which case every row starts at zero; hasVariants picks between the product
 * name and a generic quantity label.
 */
@Keep
class ConfigProductAdapter(
    private val parentProduct: IProductBO,
    private val products: List<ProductBO>,
    private val hasVariants: Boolean,
    private val items: List<TicketsOrderItemBO>?,
    private val listener: ProductListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ConfigProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(products[position])
    }

    inner class ProductViewHolder(private val itemBinding: ConfigProductItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Reset on every bind because the holder is recycled; otherwise a row would inherit the
         * count of the product it showed before.
         */
        private var selectedQuantity = 0;

        fun bind(product: ProductBO) {
            // -1 marks a product not yet in the order. The first item whose productCode equals the
            // product's code wins, and a null quantity leaves the count at 0.
            var productOrderIndex = -1;
            selectedQuantity = 0
            val item = items?.firstOrNull { it.productCode == product.code }
            item?.let {
                item.quantity?.let { selectedQuantity = it }
                productOrderIndex = item.productOrderIndex
            }

            if (hasVariants) {
                itemBinding.tvProductDescription.text = product.productName
            } else {
                itemBinding.tvProductDescription.text =
                    itemView.context.getString(R.string.tickets_config_item_quantity_text)
            }

            itemBinding.tvQuantity.text = selectedQuantity.toString()
            // With a discount, tvProductDiscount shows finalPrice and tvProductPrice shows the
            // discount value; without one, the discount label is hidden and tvProductPrice shows
            // finalPrice.
            val discount = if (product.hasDiscount()) {
                product.discount
            } else {
                null
            }

            discount?.let {
                val discountValue = it
                itemBinding.tvProductDiscount.visibility = View.VISIBLE
                itemBinding.tvProductDiscount.text = MoneyFormatter.format(product.finalPrice)
                itemBinding.tvProductPrice.text = MoneyFormatter.formatDiscount(discountValue)
            } ?: run {
                itemBinding.tvProductDiscount.visibility = View.GONE
                itemBinding.tvProductPrice.text = MoneyFormatter.formatDiscount(product.finalPrice)
            }


            // The listeners capture product and productOrderIndex from this bind, and taps change
            // only the holder's count. A rebind reads the count from items again, dropping any
            // taps not reflected there.
            itemBinding.tvDeleteQuantity.setOnClickListener {
                // The count stops at zero: from 2, two taps give 1 and then 0, and a third tap
                // changes nothing and calls no listener.
                if (selectedQuantity > 0) {
                    selectedQuantity--
                    itemBinding.tvQuantity.text = selectedQuantity.toString()
                    // The button just pressed turns blue and the other turns gray.
                    itemBinding.tvDeleteQuantity.setTextColor(
                        itemView.context.getColor(R.color.color_blue_come_and_go)
                    )
                    itemBinding.tvAddQuantity.setTextColor(itemView.context.getColor(R.color.gray))
                    listener.onDecrease(parentProduct, product, productOrderIndex)

                }
            }

            itemBinding.tvAddQuantity.setOnClickListener {
                selectedQuantity++
                itemBinding.tvQuantity.text = selectedQuantity.toString()
                itemBinding.tvAddQuantity.setTextColor(
                    itemView.context.getColor(R.color.color_blue_come_and_go)
                )
                itemBinding.tvDeleteQuantity.setTextColor(itemView.context.getColor(R.color.gray))
                // Only increases pass the new count: with an item quantity of 2, one tap sends
                // quantity 3.
                listener.onIncrease(parentProduct, product, selectedQuantity, productOrderIndex)
            }
        }
    }

    interface ProductListener {
        fun onIncrease(
            parentProduct: IProductBO,
            product: ProductBO,
            quantity: Int,
            productOrderIndex: Int
        )

        fun onDecrease(parentProduct: IProductBO, product: ProductBO, productOrderIndex: Int)
    }
}
