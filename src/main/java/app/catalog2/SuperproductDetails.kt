package app.catalog2

import com.melnenex.domain.usecase.models.catalog.CatalogTextBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.SuperproductAnalyticBO
import java.io.Serializable

/**
 * Details of a superproduct: its category, code, texts, analytics data and products.
 */
typealias SuperproductDetails = SuperproductDetailsBO

class SuperproductDetailsBO : Serializable {

    companion object

    var category: String = ""

    var code: String = ""

    /**
     * Items can be plain ProductBO or ProductParentVariantBO; the list reference is fixed, but its
     * contents can change.
     */
    val products: ArrayList<IProductBO> = ArrayList()

    /**
     * Until it is set the getters below return empty strings.
     */
    var text: CatalogTextBO? = null

    /**
     * The image address of the superproduct.
     */
    var slug: String = ""

    var analytic: SuperproductAnalyticBO = SuperproductAnalyticBO("", "", "")

    /**
     * Sets the texts of the superproduct.
     */
    fun setCatalogText(catalogTextBO: CatalogTextBO) {
        text = catalogTextBO
    }

    /**
     * Gets the description of the superproduct or an empty string if not available.
     */
    fun getDescription(): String {
        return text?.description ?: ""
    }

    /**
     * Gets the lowest price among all products in the superproduct.
     * @return The lowest price or 0.0 if no products are available
     */
    fun getLowestPrice(): Double {
        // An empty product list returns 0.0.
        var lowestPrice = 0.0

        for (productItem in products) {
            // While no price is held yet, the current one is taken, even if it is 0.0.
            if (lowestPrice == 0.0) {
                lowestPrice = productItem.finalPrice
            }
            // Zero prices never replace a held price; for example, 0.0, 5.0, 3.0 gives 3.0, and
            // all zeros give 0.0.
            if (productItem.finalPrice != 0.0 && (productItem.finalPrice < lowestPrice || lowestPrice == 0.0)) {
                lowestPrice = productItem.finalPrice
            }
        }

        return lowestPrice
    }

    /**
     * Gets the best offer product: if any product has a discount, the one with the lowest discount value,
     * otherwise the one with the lowest price.
     * @return The best offer product or null if no products are available
     */
    fun getBestOffer(): ProductBO? {
        // Extract all products and filter out those without price (invalid products)
        val allProducts = products.flatMap { it.productsList }.filter { it.finalPrice > 0.0 }

        // Check if any product has a discount
        val hasAnyDiscount = allProducts.any { it.hasDiscount() }

        // With any discount present, the smallest discount wins, and products without one count as
        // 0.0. Only products priced above 0.0 are considered.
        return if (hasAnyDiscount) {
            // If any product has a discount, find the one with the lowest discount value
            allProducts
                .minByOrNull { it.discount ?: 0.0 }
        } else {
            // If no products have discounts, find the one with the lowest price
            allProducts
                .minByOrNull { it.finalPrice }
        }
    }

    /**
     * Gets the short description of the superproduct or an empty string if not available.
     */
    fun getShortDescription(): String {
        return text?.shortDescription ?: ""
    }

    /**
     * Gets the title of the superproduct or an empty string if not available.
     */
    fun getTitle(): String {
        return text?.title ?: ""
    }

    /**
     * Gets the warning message of the superproduct or an empty string if not available.
     */
    fun getWarning(): String {
        return text?.warning ?: ""
    }

    /**
     * Checks if the superproduct is an excursion.
     * @return True if the category contains "excursiones", false otherwise
     */
    fun isExcursion(): Boolean {
        // Case-insensitive substring match, so for example "Excursiones-BCN" also counts.
        return category.contains("excursiones", ignoreCase = true)
    }

    /**
     * Checks if the superproduct has only one product.
     * @return True if there is exactly one product, false otherwise
     */
    fun isSingleProduct(): Boolean {
        return products.isNotEmpty() && products.size == 1
    }
}
