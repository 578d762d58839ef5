/*
 * Shows one row per parent product, each with its name and a nested list built by
 * ConfigProductAdapter from that product's productsList. The same items and listener are passed to
 * every nested adapter, so quantity changes from all groups reach a single ProductListener.
 */
package mobile.noresidents.tmb.cat.ui.orders.configOrder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import app.ui.binding.OrdersConfigIproductItemBinding
import app.sharing.setFallDownLayoutAnimation

/**
 * products drives the outer rows, while items is the order used to seed counts in every group and
 * may be null.
 */
@Keep
class ConfigSuperProductAdapter(
    private val products: List<IProductBO>,
    private val items: List<TicketsOrderItemBO>?,
    private val listener: ConfigProductAdapter.ProductListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = OrdersConfigIproductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuperProductViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuperProductViewHolder).bind(products[position])
    }

    inner class SuperProductViewHolder(private val itemBinding: OrdersConfigIproductItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The row's position is found with indexOf on products rather than from the adapter
         * position; with three groups, only the one at index 2 equals size - 1.
         */
        fun bind(product: IProductBO) {
            itemBinding.tvIproductName.text = product.productName
            itemBinding.rvIproducts.setFallDownLayoutAnimation(itemView.context)
            // A new nested adapter is created on each bind, so counts always start from items
            // rather than from a previously bound group.
            val adapter = ConfigProductAdapter(product, product.productsList, product.isProductWithVariants, items, listener)
            itemBinding.rvIproducts.adapter = adapter
            // The separator is hidden below the last product group
            itemBinding.separator.visibility = if (products.indexOf(product) == products.size - 1) View.GONE else View.VISIBLE
        }
    }
}
