/*
 * Models one sellable catalog product and satisfies the IProductBO contract, so a single product
 * can be handled like a product grouping: code lookups return itself or null, and productsList
 * wraps it in a one-element list. Constructor values carry the catalog record. The mutable fields
 * (catalog text, image base URL, discount result, TMobilitat codes, read-only flag) are assigned
 * afterwards and feed the derived getters. Text getters fall back to empty strings until
 * catalogText is set. Price and tax are picked from dated lists against the current clock on every
 * read.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import app.catalog2.ProductParameterSubtype
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

@Keep
data class ProductBO(
        val code: String,
        val originalName: String,
        val sellActivationDatetime: Date?,
        val sellEndActivationDatetime: Date?,
        val productTypeBO: ProductTypeBO,
        val subproductType: SubproductTypeBO?,
        val numberOfZones: Int?,
        val numberOfDays: Int?,
        val companyCode: String,
        val nameImage: String?,
        val orderOfAppearance: Int?,
        var withPermissionToSell: Boolean,
        val withPermissionToExchange: Boolean,
        val ticketCode: String?,
        val printName: String,
        val isBookingServiceRequired: Boolean,
        val isVariant: Boolean,
        val productVariantParentCode: String?,
        val maxQuantityPerOrder: Int,
        val prices: List<ProductPriceBO>,
        val taxes: List<TaxBO>,
        val productDiscounts: List<ProductDiscountBO>,
        val productParameterValues: List<ProductParameterValueBO>,
        val productEquivalences: List<ProductEquivalenceBO>,
        val requiredItemParameters: List<RequiredProductParameterBO>,
        val requiredAdultCompanion: Boolean,
        val allowedByTMobilitat: Boolean,
        val transportTicketProductsAllowed: List<TransportTicketProductAllowedBO>,
        val productProfiles: List<ProductProfileBO>,
        var isExcursionProduct: Boolean = false,
        var analytics: SuperproductAnalyticBO? = null
) : IProductBO() {

    /**
     * Backs the catalogText property. While it is null, every text getter (description, mode,
     * productName, restrictions, trips, validityDate, productShortDescription) returns "".
     */
    private var catalogTextBO: CatalogTextBO? = null
    /**
     * Only setBaseUrlForProductImage assigns this. Until then imageUrl is just the product code.
     */
    private var baseImageUrl = ""
    /**
     * Read by discount, discountPercentage, hasDiscount and finalPriceWithDiscount. While it is
     * null, all of them report no discount.
     */
    var priceWithDiscount: PriceDiscountBO? = null
    var availableForSupport: Boolean? = null
    /**
     * Stays 0 until a caller assigns it, and is exposed through tMobilitatAgencyCode.
     */
    var tMAgencyCode: Int = 0
    var tMobilitatProductCode: String = ""
    var readOnly: Boolean = false

    fun allowTwoInstances(): Boolean {
        // True when no parameter value reports single-support, including when the list is empty.
        return productParameterValues.none { it.isSingleTitolSupport() }
    }

    /**
     * The index is ignored, because a standalone product is its own only catalog entry.
     */
    override fun getCatalogProduct(index: Int?): ProductBO {
        return this
    }

    override fun getCatalogProductByCode(code: String): ProductBO? {
        return if (this.code == code) this else null
    }

    override var catalogText: CatalogTextBO?
        get() = this.catalogTextBO
        set(value) {
            this.catalogTextBO = value
        }

    override val description: String
        get() = if (catalogText != null && catalogText!!.description != null) {
            catalogText!!.description!!
        } else ""

    override val discount: Double?
        get() = if (priceWithDiscount != null && priceWithDiscount!!.productPrice != 0.toDouble()) {
            priceWithDiscount!!.productPrice
        } else null

    override val discountPercentage: Double?
        get() = if (priceWithDiscount != null) {
            priceWithDiscount!!.percentageTotalDiscount
        } else null

    override val finalPrice: Double
        get() {
            // Takes the first price whose activation is before now and whose end is null or after
            // now, so list order decides overlapping windows. Entries with a null activation are
            // skipped. Example: [yesterday to an hour ago, last week with no end] returns the
            // second price. If nothing matches, the result is 0.0.
            val now = Date()
            for (pbo in prices) {
                val activationDatetime = pbo.activationDatetime
                if (activationDatetime != null && activationDatetime.before(now)) {
                    if (pbo.endActivationDatetime == null) {
                        return pbo.price
                    } else if (pbo.endActivationDatetime.after(now)) {
                        return pbo.price
                    }
                }
            }
            return 0.0
        }

    val finalPriceWithDiscount: Double
        get() {
            val productPrice = priceWithDiscount?.productPrice
            // Uses the discounted productPrice unless it is null or 0.0. Otherwise it falls back
            // to the date-selected finalPrice.
            return if (productPrice != null && productPrice != 0.0) {
                productPrice
            } else finalPrice

        }

    override val imageUrl: String
        get() = "$baseImageUrl$code"

    override val mode: String
        get() = if (catalogText != null && catalogText!!.mode != null) {
            catalogText!!.mode!!
        } else ""

    override val originalProductName: String
        get() = originalName

    /**
     * Matches on the product code, the same rule as getCatalogProductByCode.
     */
    override fun getParentProduct(code: String): IProductBO? {
        return if (this.code == code) this else null
    }

    override val productAnalytics: SuperproductAnalyticBO?
        get() = analytics

    override val productCode: String
        get() = code

    override val productCodeForReservations: String
        get() = code

    override val productName: String
        get() = if (catalogText != null && catalogText!!.title != null) {
            catalogText!!.title!!
        } else ""

    override val productShortDescription: String
        get() = if (catalogText != null && catalogText!!.shortDescription != null) {
            catalogText!!.shortDescription!!
        } else ""

    override val productType: ProductTypeBO
        get() = productTypeBO

    /**
     * A single product exposes itself as a one-element list.
     */
    override val productsList: List<ProductBO>
        get() = listOf(this)

    override val profiles: List<ProductProfileBO>
        get() = productProfiles

    override val isReadOnly: Boolean
        get() = readOnly

    override val restrictions: String
        get() = if (catalogText != null && catalogText!!.restrictions != null) {
            catalogText!!.restrictions!!
        } else ""

    override val tMobilitatAgencyCode: Int
        get() = tMAgencyCode

    override val tmobilitatTicketCode: String
        get() = tMobilitatProductCode

    override fun getTmobilitatCatalogProduct(code: String): ProductBO? {
        // Matches on the TMobilitat product code, not on code.
        return if (this.tMobilitatProductCode == code) {
            this
        } else null
    }

    override val totalTravels: Int
        get() {
            // The AtomicInteger only serves as a mutable holder written inside the let lambda. It
            // starts at 0, so a missing parameter, a null value or a non-numeric value ("abc"
            // prints a stack trace) all give 0, while "10" gives 10.
            val mTotalTravels = AtomicInteger(0)
            // Intentamos obtener el numero de viajes asociado al parametro ProductParameterSubtypeValidationsAllowed
            // en caso de fallar devolvemos 0
            val singleRideValidation = productParameterValues.firstOrNull {
                it.productParameterSubtypeBO == ProductParameterSubtype.ProductParameterSubtypeValidationsAllowed
            }
            singleRideValidation?.let { parameter ->
                try {
                    val value = parameter.value
                    value?.let { mTotalTravels.set(value.toInt()) }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            return mTotalTravels.get()
        }

    override val trips: String
        get() = if (catalogText != null && catalogText!!.trips != null) {
            catalogText!!.trips!!
        } else ""

    override val validityDate: String
        get() = if (catalogText != null && catalogText!!.validityDate != null) {
            catalogText!!.validityDate!!
        } else ""

    override val tax: TaxBO?
        get() {
            // Uses the same active-window rule as finalPrice: the first tax active now wins, and
            // it returns null when none is active.
            val now = Date()
            for (tbo in taxes) {
                val activationDateTime = tbo.activationDateTime
                if (activationDateTime != null && activationDateTime.before(now)) {
                    if (tbo.endActivationDatetime == null) {
                        return tbo
                    } else if (tbo.endActivationDatetime.after(now)) {
                        return tbo
                    }
                }
            }
            return null
        }

    override fun hasDiscount(): Boolean {
        // True only for a strictly positive percentage. discountPercentage can still return 0 or
        // null while this returns false.
        return priceWithDiscount != null &&
                priceWithDiscount!!.percentageTotalDiscount != null &&
                priceWithDiscount!!.percentageTotalDiscount!! > 0

    }

    override val isAllowedForTMobilitat: Boolean
        get() = allowedByTMobilitat

    override val isProductWithProfiles: Boolean
        get() = productProfiles.isNotEmpty()

    /**
     * A single product never has variants here, whatever isVariant holds.
     */
    override val isProductWithVariants: Boolean
        get() = false

    override val isProductWithoutProfiles: Boolean
        get() = !isProductWithProfiles

    override fun isTransportTicketProductsAllowed(supportCode: String): Boolean {
        // Requires an entry whose productCode equals supportCode and whose window is active right
        // now. An empty list short-circuits to false.
        return if (this.transportTicketProductsAllowed.isEmpty()) {
            false
        } else {
            this.transportTicketProductsAllowed.any {
                it.productCode == supportCode
                        && it.activationDatetime.before(Date())
                        && (it.endActivationDatetime == null || it.endActivationDatetime.after(
                    Date()
                ))
            }
        }
    }

    override fun orderOfAppearance(): Int {
        // A missing order maps to Int.MAX_VALUE, so such products sort last in ascending order.
        return orderOfAppearance ?: Int.MAX_VALUE
    }

    override fun setBaseUrlForProductImage(url: String) {
        // Call this before reading imageUrl, otherwise the URL lacks its base.
        baseImageUrl = url
    }

    override fun withPermissionToSell(): Boolean {
        return withPermissionToSell
    }


}
