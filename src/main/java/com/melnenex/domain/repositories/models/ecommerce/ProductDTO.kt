/*
 * Holds one sellable catalog product as Java-serializable data: constructor values fix its
 * identity, sale window, pricing, taxes, discounts and parameter lists, while the body fields
 * carry values assigned after construction. Defaulted parameters such as productType, profiles and
 * the filter lists may still be passed as explicit null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * The Keep annotation tells the shrinker to leave this class alone, so its field names stay usable
 * when the object is serialized or mapped by reflection.
 */
@Keep
data class ProductDTO(

    val code: String,
    val originalName: String,
    val sellActivationDatetime: Date?,
    val sellEndActivationDatetime: Date?,
    val productType: ProductTypeDTO? = ProductTypeDTO.UNKNOWN,
    val subproductType: SubproductTypeDTO?,
    val numberOfZones: Int?,
    val numberOfDays: Int?,
    val companyCode: String,
    val nameImage: String?,
    val orderOfAppearance: Int?,
    val withPermissionToSell: Boolean,
    val withPermissionToExchange: Boolean,
    val ticketCode: String?,
    val printName: String,
    val businessServiceCodeToImpute: String?,
    val isBookingServiceRequired: Boolean,
    val isVariant: Boolean,
    val productVariantParentCode: String?,
    val maxQuantityPerOrder: Int,
    val bonificationType: BonificationTypeDTO?,
    val allowedByTMobilitat: Boolean?,
    val productLanguages: List<LanguageProductDTO>,
    val prices: List<ProductPriceDTO>,
    val taxes: List<TaxDTO>,
    val productDiscounts: List<ProductDiscountDTO>,
    val productParameterValues: List<ProductParameterValueDTO>,
    val productDiscountEmissions: List<ProductDiscountEmissionDTO>?,
    val productEquivalences: List<ProductEquivalenceDTO>,
    val requiredItemParameters: List<RequiredProductParameterDTO>,
    val productTypeParameterCustomizationProduct: List<ProductTypeParameterCustomizationProductDTO>?,
    val profiles: List<ProductProfileDTO>? = null,
    val productPhysicalSupportFilterList: List<CatalogProductPhysicalSupportFilterDTO>? = null,
    val requiredAdultCompanion: Boolean?,
    val transportTicketProductsAllowed: List<TransportTicketProductAllowedDTO>? = null,
) : Serializable {
    // Body properties are not part of the data class equals, hashCode, copy or toString, so copy
    // drops their values, but Java serialization still writes them.
    var priceWithDiscount: PriceDiscountDTO? = null
    var tMobilitatAgencyCode: Int = 0
    var tMobilitatProductCode: String? = null
    var equipmentCode: String? = null
    // The setter is private, so code outside this class can only read this flag.
    var readOnly: Boolean = false
        private set
}
