/*
 * Lists super products as rows with an image, a title and the lowest price, and reports taps to
 * the shared RecommenderListener. The list is fixed at construction and there is no setter, so
 * showing other products needs a new adapter.
 */
package app.recommender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.SuperproductDetails
import app.image.loadImageWithPlaceholder
import app.util2.MoneyFormatter
import app.ui.binding.ItemRecommenderProductBinding
import com.holabarcelona.R

class SuperProductAdapter(
    private val superProducts: List<SuperproductDetails>,
    private val listener: RecommenderAdapter.RecommenderListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return superProducts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuperProductViewHolder).bind(superProducts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuperProductViewHolder(ItemRecommenderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SuperProductViewHolder(private val itemBinding: ItemRecommenderProductBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(superProduct: SuperproductDetails) {
            // The slug is passed as the image source, with product_default as the placeholder.
            itemBinding.productImage.loadImageWithPlaceholder(itemView.context, superProduct.slug, false,
                R.drawable.product_default, null)
            itemBinding.productName.text = superProduct.getTitle()
            // The lowest price goes through MoneyFormatter before it is shown.
            itemBinding.productPrice.text = MoneyFormatter.format(superProduct.getLowestPrice())

            itemBinding.root.setOnClickListener {
                // Both the tapped product and its image view are handed to the listener.
                listener.onRecommenderClicked(superProduct, itemBinding.productImage)
            }
        }
    }
}
