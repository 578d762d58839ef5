/*
 * Shows a list of superproducts, each row with image, title, short description, price and either a
 * buy button or an info button. onCreateViewHolder inflates one row type, and onBindViewHolder
 * hands the item at its position to SuperProductViewHolder.bind. bind sets the views from the
 * product's sellable state and best offer. Taps return through the two callbacks: buy reports the
 * product, its image view and the row position, while info reports only the product.
 */
package catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.catalog2.SuperproductDetails
import app.catalog2.hasSellableProducts
import app.image.loadImageWithPlaceholder
import app.ui.binding.CatalogListProductItemBinding

import com.holabarcelona.R

import app.util2.MoneyFormatter

/**
 * Nothing here replaces products; getItemCount and onBindViewHolder both read this list directly.
 */
class SuperProductAdapter(
    private val products: List<SuperproductDetails>,
    private val onClickSuperProduct: (SuperproductDetails, View, Int) -> Unit,
    private val onClickSuperProductToShowInfo: (SuperproductDetails) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates SuperProductViewHolder, so this check passes for
        // every row.
        if (holder is SuperProductViewHolder) {
            val product = products[position]
            holder.bind(product)
        }
    }

    inner class SuperProductViewHolder(private val binding: CatalogListProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(superProduct: SuperproductDetails) {
            val unavailableLayout = binding.unavailableLayout.layout
            val isBookableSuperproduct = superProduct.hasSellableProducts()
            // The unavailable overlay and the buy controls below follow the same hasSellableProducts()
            // result, so they are never shown together.
            unavailableLayout.isVisible = isBookableSuperproduct.not()

            binding.productImage.loadImageWithPlaceholder(itemView.context, superProduct.slug, true, R.drawable.product_default, null)

            binding.productName.text = superProduct.getTitle()
            binding.productDescription.text = superProduct.getShortDescription()

            // The price and discount views are written only when getBestOffer() returns an offer.
            superProduct.getBestOffer()?.let { offer ->
                val hasDiscount = offer.hasDiscount()
                if(hasDiscount) {
                    with(binding){
                        discountLayout.discountRootLayout.isVisible = true
                        // If discountPercentage is null, tvDiscount receives null, which a
                        // TextView shows as empty text.
                        discountLayout.tvDiscount.text = offer.discountPercentage?.let { MoneyFormatter.formatDiscountPercentage(it) }
                        productDiscount.isVisible = true
                        productDiscount.text= MoneyFormatter.formatPrice(offer.finalPrice)
                        productPrice.text = MoneyFormatter.formatPriceWithDiscount(offer.finalPriceWithDiscount)
                    }
                }else {
                    with(binding){
                        discountLayout.discountRootLayout.isGone = true
                        productDiscount.isGone = true
                        // Without a discount, the price comes from the superproduct's
                        // getLowestPrice() rather than from the offer.
                        productPrice.text = MoneyFormatter.formatPriceWithDiscount(superProduct.getLowestPrice())
                    }
                }
            }

            // The info button and the price and buy controls are mutually exclusive. A sellable
            // product shows price and buy; any other product shows only info.
            binding.viewInfoButton.isGone = superProduct.hasSellableProducts()
            binding.priceLayout.isVisible = superProduct.hasSellableProducts()
            binding.buyProductButton.isVisible = superProduct.hasSellableProducts()

            binding.viewInfoButton.setOnClickListener {
                onClickSuperProductToShowInfo(superProduct)
            }
            binding.buyProductButton.setOnClickListener {
                // bindingAdapterPosition is read when the button is tapped, not at bind time, so
                // it gives the row's current position, or NO_POSITION (-1) while the row is being
                // removed.
                onClickSuperProduct(superProduct, binding.productImage, bindingAdapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CatalogListProductItemBinding.inflate(inflater, parent, false)

        return SuperProductViewHolder(binding)
    }
}
