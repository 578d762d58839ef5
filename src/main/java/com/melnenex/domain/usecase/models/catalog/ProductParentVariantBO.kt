/*
 * Groups several ProductBO variants under one catalog entry and presents them through the
 * IProductBO interface. Most single-value properties delegate to the first variant in products,
 * falling back to "", 0, null or TITOL_TRANSPORT when the list is empty. Price, discount and flag
 * properties instead aggregate across all variants. catalogText is the only value held on the
 * parent rather than taken from a variant, and productName and productShortDescription read from
 * it, so it must be assigned before they return anything but "".
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class ProductParentVariantBO (
    val variantFieldGroupingValue: String,
    var products: ArrayList<ProductBO>,
    val parentProductVariantLanguages:List<LanguageProductBO>
): IProductBO() {

    override var catalogText: CatalogTextBO? = null

    /**
     * Pushes the base URL down to every variant; the parent stores no URL of its own.
     */
    override fun setBaseUrlForProductImage(url: String) {
        products.forEach { product ->
            product.setBaseUrlForProductImage(url)
        }
    }

    override val tMobilitatAgencyCode: Int get() {
        return if (products.isEmpty()) {
            0
        } else {
            // The agency code comes from the first variant only.
            products.get(0).tMobilitatAgencyCode
        }
    }

    /**
     * A null position and an out-of-range index both fall back to the first variant; products[0]
     * throws if the list is empty.
     */
    override fun getCatalogProduct(position: Int?): ProductBO {
        return if (position == null) {
            products[0]
        } else {
            products.getOrNull(index = position) ?: products[0]
        }
    }

    override fun getCatalogProductByCode(code: String): ProductBO? {
        return products.firstOrNull { it.code == code }
    }

    /**
     * Returns the smallest non-null discount across variants, or null when none has one; for
     * example, discounts null, 5.0 and 3.0 give 3.0.
     */
    override val discount: Double? get() {
        var minDiscount: Double? = null
        for (product in products) {
           product.discount?.let { discount ->
               val discountDouble = discount
               if (minDiscount == null) {
                   minDiscount = discountDouble
               } else if (discountDouble < minDiscount) {
                   minDiscount = discountDouble
               }
           }
       }
        return minDiscount
    }

    override val productType: ProductTypeBO get() {
        return if (products.isEmpty()) ProductTypeBO.TITOL_TRANSPORT else products[0].productType
    }

    override val discountPercentage: Double? get() {
        // Uses the first variant that has a percentage and ignores later ones; a zero or negative
        // value becomes null.
        return products.firstNotNullOfOrNull { it.discountPercentage }?.takeIf { it > 0 }
    }

    // Lowest non-zero final price among the variants
    override val finalPrice: Double get() {
        // 0.0 also means "not set yet", and a variant price of 0.0 never replaces a set price. For
        // example, 0.0, 12.5 and 9.0 give 12.5 and then 9.0, returning 9.0; an empty or all-zero
        // list returns 0.0.
        var price = 0.0
        for (priceVariant in products) {
            if (price == 0.0) price = priceVariant.finalPrice
            if (priceVariant.finalPrice != 0.0) {
                if (priceVariant.finalPrice < price || price == 0.0) {
                    price = priceVariant.finalPrice
                }
            }
        }
        return price
    }

    override val imageUrl: String get() {
        return if (products.isEmpty()) {
            ""
        } else {
            products[0].imageUrl
        }
    }

    override val tax: TaxBO? get() {
        return products[0].tax
    }

    override val mode: String get() {
        return products.firstOrNull()?.catalogText?.mode?: ""
    }

    override val isReadOnly: Boolean get() {
        return products.isNotEmpty() && products[0].isReadOnly
    }

    override fun withPermissionToSell(): Boolean {
        return products.isNotEmpty() && products[0].withPermissionToSell
    }

    override val isProductWithProfiles: Boolean get() {
      // The parent counts as having profiles if any variant does, and as having none only if every
      // variant has none; an empty list is the latter.
      return products.any{it.isProductWithProfiles}
    }

    override val isProductWithoutProfiles: Boolean get() {
        return products.all { it.isProductWithoutProfiles }
    }

    override val isAllowedForTMobilitat: Boolean get() {
        return products.isNotEmpty() && products.any { it.allowedByTMobilitat }
    }

    override val tmobilitatTicketCode: String get() {
        return if (products.isEmpty()) {
            ""
        } else {
            products[0].tmobilitatTicketCode
        }
    }

    override val totalTravels: Int get() {
        return if (products.isEmpty()) {
            0
        } else {
            products[0].totalTravels
        }
    }

    override val isProductWithVariants: Boolean get() {
        // Always true, since this type itself represents a product with variants.
        return true
    }

    override val restrictions: String get() {
        return products.firstOrNull()?.catalogText?.restrictions ?: ""
    }

    override val validityDate: String get() {
        return products.firstOrNull()?.catalogText?.validityDate ?: ""
    }

    override val trips: String get() {
        return products.firstOrNull()?.catalogText?.trips ?: ""
    }

    override fun hasDiscount(): Boolean {
        return products.any { it.hasDiscount() }
    }

    override fun isTransportTicketProductsAllowed(supportCode: String): Boolean {
        return products.isNotEmpty() && products.any {
            it.isTransportTicketProductsAllowed(supportCode)
        }
    }

    override fun getParentProduct(code: String): IProductBO? {
        // Returns this parent, not the matching variant, when any variant has the code, and null
        // otherwise.
        return products.find { it.code == code }?.let { this }
    }

    override fun orderOfAppearance(): Int {
        // The parent sorts at the position of its earliest variant; an empty list gives
        // Int.MAX_VALUE, so it sorts after all others.
        return products.minOfOrNull { it.orderOfAppearance() } ?: Int.MAX_VALUE
    }

    /**
     * The code is the grouping value shared by the variants, not any single variant's code.
     */
    override val productCode: String get() = variantFieldGroupingValue

    override val productCodeForReservations: String get() {
       return if(products.isNotEmpty()){
           products.first().productCodeForReservations
       }else{
           ""
       }
    }

    /**
     * Unlike most properties, the name and short description come from this parent's catalogText,
     * not from a variant.
     */
    override val productName: String get() = catalogText?.title ?: ""

    override val productShortDescription: String get() = catalogText?.shortDescription ?: ""

    override val originalProductName: String get() {
        return if (products.isEmpty()) ""
        else products[0].originalName
    }

    override val description: String get() {
        return if (products.isEmpty()) ""
        else products[0].description
    }

    override val productAnalytics: SuperproductAnalyticBO? get() {
        return if (products.isEmpty()) null
        else products[0].productAnalytics
    }

    override fun getTmobilitatCatalogProduct(code: String): ProductBO? {
        if (products.isEmpty()) {
            return null
        }
        // Returns the first non-null match, searching variants in list order.
        for (product in products) {
            product.getTmobilitatCatalogProduct(code)?.let { return it }
        }
        return null
    }

    /**
     * Returns the same list instance, so later changes to products show through it.
     */
    override val productsList: List<ProductBO> get() = products

    override val profiles: List<ProductProfileBO> get() {
        // Profiles come from the first variant only.
        return if (products.isEmpty()) emptyList() else products[0].productProfiles
    }
}
