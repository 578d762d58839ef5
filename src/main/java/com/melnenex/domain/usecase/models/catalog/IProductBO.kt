/*
 * Abstract contract for a catalog product that concrete subclasses implement. It exposes names,
 * codes, pricing, tax, profiles and catalog text, and lookups that return child ProductBO entries
 * by code or index. It is Serializable, so a whole product can be passed inside serialized state.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
abstract class IProductBO : Serializable {

abstract val description: String

abstract val imageUrl: String

abstract val productName: String

abstract val productCode: String

abstract val productShortDescription: String

abstract val productType: ProductTypeBO

abstract val productsList: List<ProductBO>

abstract val originalProductName: String

/**
 * This is the only property declared var here, so the catalog text can be attached or replaced
 * after the product exists.
 */
abstract var catalogText: CatalogTextBO?

abstract val discount: Double?

abstract val discountPercentage: Double?

abstract fun withPermissionToSell(): Boolean

abstract fun getParentProduct(code: String): IProductBO?

abstract fun hasDiscount(): Boolean

abstract fun setBaseUrlForProductImage(baseUrl: String)

abstract fun isTransportTicketProductsAllowed(code: String): Boolean

/**
 * This flag and isProductWithProfiles are declared separately, so nothing in this contract forces
 * them to be opposites. Each implementation decides both.
 */
abstract val isProductWithoutProfiles: Boolean

abstract val isReadOnly: Boolean

abstract val tMobilitatAgencyCode: Int

abstract fun getTmobilitatCatalogProduct(code: String): ProductBO?

abstract val trips: String

abstract val mode: String

abstract val totalTravels: Int

abstract val restrictions: String

abstract val finalPrice: Double

abstract val isAllowedForTMobilitat: Boolean

abstract val tmobilitatTicketCode: String

abstract val productCodeForReservations: String

abstract val isProductWithVariants: Boolean

/**
 * Nullable, so callers must handle a product that has no tax.
 */
abstract val tax: TaxBO?

abstract fun getCatalogProduct(index: Int? = null): ProductBO?

abstract fun orderOfAppearance(): Int

abstract fun getCatalogProductByCode(code: String): ProductBO?

abstract val validityDate: String

abstract val productAnalytics: SuperproductAnalyticBO?

abstract val profiles: List<ProductProfileBO>

abstract val isProductWithProfiles: Boolean

}
