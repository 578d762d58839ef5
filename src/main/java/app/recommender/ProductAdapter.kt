/*
 * Shows a fixed list of products as rows with image, name and formatted final price. A tap on a
 * row goes to the shared recommender listener together with the row's image view. The list is used
 * as given and never changed, so the item count is its size and every row uses the same view
 * holder type.
 */
package app.recommender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageWithPlaceholder
import app.util2.MoneyFormatter
import app.recommender.RecommenderAdapter.RecommenderListener
import app.ui.binding.ItemRecommenderProductBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.IProductBO

class ProductAdapter(private val products: List<IProductBO>,
                     private val listener: RecommenderListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder.
        val product = products[position]
        (holder as ProductViewHolder).bind(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ItemRecommenderProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ProductViewHolder(viewBinding)

    }

    inner class ProductViewHolder(private val itemBinding: ItemRecommenderProductBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(product: IProductBO) {
            itemBinding.productImage.loadImageWithPlaceholder(
                itemView.context,
                product.imageUrl,
                false,
                R.drawable.product_default,
                null
            )

            itemBinding.productName.text = product.productName
            itemBinding.productPrice.text = MoneyFormatter.format(product.finalPrice)

            // The listener is set again on each bind, so a recycled row reports the product it now
            // shows and not an earlier one.
            itemBinding.root.setOnClickListener { listener.onProductClicked(product, itemBinding.productImage) }
        }
    }

}
