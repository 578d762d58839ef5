package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

/**
 * Groups variant products under one grouping value. Most single-valued getters read the first
 * variant and return a default when the list is empty.
 */
@Keep
data class ProductParentVariantBO (
    val variantFieldGroupingValue: String,
    var products: ArrayList<ProductBO>,
    val parentProductVariantLanguages:List<LanguageProductBO>
): IProductBO() {

    /**
     * Set on the parent separately. Name and short description read it, while mode, restrictions,
     * validity and trips read the first variant's text instead.
     */
    private var catalogText: CatalogTextBO? = null

    override fun setBaseUrlForProductImage(url: String) {
        products.forEach { product ->
            product.setBaseUrlForProductImage(url)
        }
    }

    override fun getTMobilitatAgencyCode(): Int {
        return if (products.isEmpty()) {
            0
        } else {
            products.get(0).tMobilitatAgencyCode
        }
    }

    /**
     * A null or out-of-range position falls back to the first variant. An empty list throws.
     */
    override fun getCatalogProduct(position: Int?): ProductBO {
        return if (position == null) {
            products[0]
        } else {
            products.getOrNull(index = position) ?: products[0]
        }
    }

    override fun getCatalogProductByCode(c: String): ProductBO? {
        return products.firstOrNull { it.code == c }
    }

    override fun getDiscount(): Double? {
        // Smallest non-null discount across variants, or null if none has one; for example 10,
        // null and 5 give 5.
        var minDiscount: Double? = null
        for (product in products) {
           product.discount?.let { discount ->
               val discountDouble = discount.toDouble()
               if (minDiscount == null) {
                   minDiscount = discountDouble
               } else if (discountDouble < minDiscount) {
                   minDiscount = discountDouble
               }
           }
       }
        return minDiscount
    }

    override fun getProductType(): ProductTypeBO {
        return if (products.isEmpty()) ProductTypeBO.TITOL_TRANSPORT else products[0].productType
    }

    override fun getDiscountPercentage(): Double? {
        // Only the first non-null percentage is used, so null, 0.0, 15.0 picks 0.0, which takeIf
        // then turns into null.
        return products.firstNotNullOfOrNull { it.discountPercentage }?.takeIf { it > 0 }
    }

    // Lowest non-zero final price among the variants
    override fun getFinalPrice(): Double {
        // 0.0 means no price found yet, so an empty list or all-zero prices return 0.0; for
        // example 0, 12 and 8 give 8.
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

    override fun getImageUrl(): String {
        return if (products.isEmpty()) {
            ""
        } else {
            products[0].imageUrl
        }
    }

    override fun getTax(): TaxBO {
        // Unlike the other getters this has no empty-list guard and throws when there are no
        // variants.
        return products[0].tax
    }

    override fun getMode(): String {
        return products.firstOrNull()?.catalogText?.mode?: ""
    }

    override fun getCatalogText(): CatalogTextBO? {
       return catalogText
    }

    override fun setCatalogText(catalogTextBO: CatalogTextBO) {
        this.catalogText = catalogTextBO
    }

    override fun isReadOnly(): Boolean {
        return products.isNotEmpty() && products[0].isReadOnly()
    }

    override fun withPermissionToSell(): Boolean {
        return products.isNotEmpty() && products[0].withPermissionToSell
    }

    override fun isProductWithProfiles(): Boolean {
      return products.any{it.isProductWithProfiles()}
    }

    override fun isProductWithoutProfiles(): Boolean {
        // all() is true for an empty list, whereas any() in the method above is false.
        return products.all { it.isProductWithoutProfiles() }
    }

    override fun isAllowedForTMobilitat(): Boolean {
        return products.isNotEmpty() && products.any { it.allowedByTMobilitat }
    }

    override fun getTmobilitatTicketCode(): String {
        return if (products.isEmpty()) {
            ""
        } else {
            products[0].tmobilitatTicketCode
        }
    }

    override fun getTotalTravels(): Int {
        return if (products.isEmpty()) {
            0
        } else {
            products[0].totalTravels
        }
    }

    override fun isProductWithVariants(): Boolean {
        return true
    }

    override fun getRestrictions(): String {
        return products.firstOrNull()?.catalogText?.restrictions ?: ""
    }

    override fun getValidityDate(): String {
        return products.firstOrNull()?.catalogText?.validityDate ?: ""
    }

    override fun getTrips(): String {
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
        // Returns this parent rather than the matching variant, so callers get the grouped
        // product.
        return products.find { it.code == code }?.let { this }
    }

    override fun orderOfAppearance(): Int {
        // Earliest position among the variants; an empty group sorts last.
        return products.minOfOrNull { it.orderOfAppearance() } ?: Int.MAX_VALUE
    }

    override fun getProductCode(): String = variantFieldGroupingValue

    override fun getProductCodeForReservations(): String {
       return if(products.isNotEmpty()){
           products.first().productCodeForReservations
       }else{
           ""
       }
    }

    override fun getProductName(): String = catalogText?.title ?: ""

    override fun getProductShortDescription(): String = catalogText?.shortDescription ?: ""

    override fun getOriginalProductName(): String {
        return if (products.isEmpty()) ""
        else products[0].originalName
    }

    override fun getDescription(): String {
        return if (products.isEmpty()) ""
        else products[0].description
    }

    override fun getProductAnalytics(): SuperproductAnalyticBO? {
        return if (products.isEmpty()) null
        else products[0].productAnalytics
    }

    override fun getTmobilitatCatalogProduct(code: String): ProductBO? {
        if (products.isEmpty()) {
            return null
        }
        for (product in products) {
            product.getTmobilitatCatalogProduct(code)?.let { return it }
        }
        return null
    }

    override fun getProductsList(): List<ProductBO> = products

    override fun getProfiles(): List<ProductProfileBO> {
        return if (products.isEmpty()) emptyList() else products[0].productProfiles
    }
}
