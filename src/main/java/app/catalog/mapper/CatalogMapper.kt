/*
 * Converts catalog objects from the repository layer into the business objects used by use cases,
 * with one stateless top-level function per type. Each enum converter maps a constant to the BO
 * constant of the same name through a `when` expression with no `else` branch. Because the `when`
 * must cover every case, adding a DTO case stops compilation until it is mapped here. `toProduct`
 * is the main path: it calls the list converters for prices, taxes, discounts, parameter values,
 * equivalences and required parameters, and those call the item and enum converters.
 * `toProductList` applies `toProduct` to a whole catalog, and the functions can be called in any
 * order.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.ApplicationTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountPriceDTO
import com.melnenex.domain.repositories.models.ecommerce.EquivalenceTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.FamilyDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductDiscountDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductEquivalenceDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductParameterValueDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductPriceDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductProfileDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.RequiredProductParameterDTO
import com.melnenex.domain.repositories.models.ecommerce.SubproductTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.TaxDTO
import com.melnenex.domain.repositories.models.ecommerce.TransportTicketProductAllowedDTO
import com.melnenex.domain.repositories.models.ecommerce.TypeDTO
import com.melnenex.domain.usecase.models.catalog.ApplicationTypeBO
import com.melnenex.domain.usecase.models.catalog.DiscountPriceBO
import com.melnenex.domain.usecase.models.catalog.EquivalenceTypeBO
import com.melnenex.domain.usecase.models.catalog.FamilyBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductDiscountBO
import com.melnenex.domain.usecase.models.catalog.ProductEquivalenceBO
import com.melnenex.domain.usecase.models.catalog.ProductParameterValueBO
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO
import com.melnenex.domain.usecase.models.catalog.ProductProfileBO
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.catalog.RequiredProductParameterBO
import com.melnenex.domain.usecase.models.catalog.SubproductTypeBO
import com.melnenex.domain.usecase.models.catalog.TaxBO
import com.melnenex.domain.usecase.models.catalog.TransportTicketProductAllowedBO
import com.melnenex.domain.usecase.models.catalog.TypeBO

/**
 * Maps each application type one to one; the `TaxBO` built in `toTax` gets its application type
 * from here.
 */
fun toApplicationType(dto: ApplicationTypeDTO): ApplicationTypeBO = when (dto) {
    ApplicationTypeDTO.PERCENTUAL -> ApplicationTypeBO.PERCENTUAL
    ApplicationTypeDTO.VALOR_FIX -> ApplicationTypeBO.VALOR_FIX
}
/**
 * Arguments are passed by position, so the `DiscountPriceBO` constructor must take value, start
 * datetime and end datetime in that order, or the dates would be swapped silently.
 */
fun toDiscountPrice(dto: DiscountPriceDTO): DiscountPriceBO {
    return DiscountPriceBO(dto.value, dto.activationDateTime, dto.endActivationDatetime)
}

/**
 * Keeps the input order and size; an empty list yields an empty list.
 */
fun toDiscountPriceList(list: List<DiscountPriceDTO>): List<DiscountPriceBO> =
    list.map {
        toDiscountPrice(it)
    }

/**
 * Only one equivalence type exists, so every `ProductEquivalenceBO` currently carries
 * `BESCANVI_AMPLIACIO_SERVEI`.
 */
fun toEquivalenceType(dto: EquivalenceTypeDTO): EquivalenceTypeBO = when (dto) {
    EquivalenceTypeDTO.BESCANVI_AMPLIACIO_SERVEI -> EquivalenceTypeBO.BESCANVI_AMPLIACIO_SERVEI
}
/**
 * `IVA` is the only family case, so every tax converted by `toTax` ends up with `FamilyBO.IVA`.
 */
fun toFamily(dto: FamilyDTO): FamilyBO = when (dto) {
    FamilyDTO.IVA -> FamilyBO.IVA
}
/**
 * Nulls are handled differently per field. A missing product type becomes `ProductTypeBO.UNKNOWN`,
 * while a missing subproduct type stays null. Missing adult-companion and TMobilitat flags become
 * false, and missing transport-ticket or profile lists become empty lists. The other six lists go
 * straight to converters that accept only non-null lists.
 */
fun toProduct(dto: ProductDTO): ProductBO {
    return ProductBO(
        code = dto.code,
        originalName = dto.originalName,
        sellActivationDatetime = dto.sellActivationDatetime,
        sellEndActivationDatetime = dto.sellEndActivationDatetime,
        productTypeBO = dto.productType?.let { toProductType(it) } ?: ProductTypeBO.UNKNOWN,
        subproductType = dto.subproductType?.let { toSubproductType(it) },
        numberOfZones = dto.numberOfZones,
        numberOfDays = dto.numberOfDays,
        companyCode = dto.companyCode,
        nameImage = dto.nameImage,
        orderOfAppearance = dto.orderOfAppearance,
        withPermissionToSell = dto.withPermissionToSell,
        withPermissionToExchange = dto.withPermissionToExchange,
        ticketCode = dto.ticketCode,
        printName = dto.printName,
        isBookingServiceRequired = dto.isBookingServiceRequired,
        isVariant = dto.isVariant,
        productVariantParentCode = dto.productVariantParentCode,
        maxQuantityPerOrder = dto.maxQuantityPerOrder,
        prices = toProductPriceList(dto.prices),
        taxes = toTaxList(dto.taxes),
        productDiscounts = toProductDiscountList(dto.productDiscounts),
        productParameterValues = toProductParameterValueList(dto.productParameterValues),
        productEquivalences = toProductEquivalenceList(dto.productEquivalences),
        requiredItemParameters = toRequiredProductParameterList(dto.requiredItemParameters),
        requiredAdultCompanion = dto.requiredAdultCompanion ?: false,
        allowedByTMobilitat = dto.allowedByTMobilitat ?: false,
        transportTicketProductsAllowed = dto.transportTicketProductsAllowed?.map { toTransportTicketProductAllowed(it) } ?: listOf(),
        productProfiles = dto.profiles?.map { toProductProfile(it) }?: listOf()
    ).also {
        // These values are assigned inside `also`, after the constructor returns. A null
        // TMobilitat product code falls back to an empty string, while the agency code and
        // `readOnly` are copied unchanged, null included.
        it.tMobilitatProductCode = dto.tMobilitatProductCode ?: ""
        it.tMAgencyCode = dto.tMobilitatAgencyCode
        it.readOnly = dto.readOnly
    }
}
/**
 * Wraps the mapped result in a new `ArrayList`, so the caller gets a mutable list of the same
 * length and order, separate from the input.
 */
fun toProductList(list: ArrayList<ProductDTO>): ArrayList<ProductBO> =
    ArrayList(list.map {
        toProduct(it)
    })

/**
 * Unlike most lists in `toProduct`, a null `values` stays null instead of becoming an empty list,
 * so readers of `ProductDiscountBO.values` must handle null.
 */
fun toProductDiscount(dto: ProductDiscountDTO): ProductDiscountBO {
    return ProductDiscountBO(
        discountCode = dto.discountCode,
        values = dto.values?.let {
            toDiscountPriceList(it)
        }
    )
}

/**
 * Converts each discount in order; each item's `values` list goes through `toDiscountPriceList`.
 */
fun toProductDiscountList(list: List<ProductDiscountDTO>): List<ProductDiscountBO> =
    list.map {
        toProductDiscount(it)
    }

/**
 * The codes are copied as they are; only the equivalence type goes through a converter.
 */
fun toProductEquivalence(dto: ProductEquivalenceDTO): ProductEquivalenceBO {
    return ProductEquivalenceBO(
        productEquivalenceCode = dto.productEquivalenceCode,
        discountCode = dto.discountCode,
        equivalenceType = toEquivalenceType(dto.equivalenceType)
    )
}

/**
 * An empty list from the DTO yields an empty `productEquivalences` list on the product.
 */
fun toProductEquivalenceList(list: List<ProductEquivalenceDTO>): List<ProductEquivalenceBO> =
    list.map {
        toProductEquivalence(it)
    }

/**
 * The subtype is copied without conversion, so the BO uses the same subtype type as the DTO.
 */
fun toProductParameterValue(dto: ProductParameterValueDTO): ProductParameterValueBO {
    return ProductParameterValueBO(
        value = dto.value,
        productParameterSubtype = dto.productParameterSubtype
    )
}

fun toProductParameterValueList(list: List<ProductParameterValueDTO>): List<ProductParameterValueBO> =
    list.map {
        toProductParameterValue(it)
    }

/**
 * Copies the price with its validity window; no check is made that the start comes before the end.
 */
fun toProductPrice(dto: ProductPriceDTO): ProductPriceBO {
    return ProductPriceBO(
        price = dto.price,
        activationDatetime = dto.activationDatetime,
        endActivationDatetime = dto.endActivationDatetime
    )
}

/**
 * Keeps the same order as the DTO list, so any ordering of prices by date survives the conversion.
 */
fun toProductPriceList(list: List<ProductPriceDTO>): List<ProductPriceBO> =
    list.map {
        toProductPrice(it)
    }

/**
 * Copies the profile code and agency id; `toProduct` calls this once per entry of a non-null
 * profiles list.
 */
fun toProductProfile(dto: ProductProfileDTO): ProductProfileBO {
    return ProductProfileBO(
        profileCode = dto.profileCode,
        agencyId = dto.agencyId

    )
}
/**
 * `UNKNOWN` maps to `UNKNOWN`, which is also what `toProduct` uses for a null type, so a BO
 * `UNKNOWN` may come from either source.
 */
fun toProductType(dto: ProductTypeDTO): ProductTypeBO = when (dto) {
    ProductTypeDTO.BOBINA -> ProductTypeBO.BOBINA
    ProductTypeDTO.LLOGUER_EQUIPS -> ProductTypeBO.LLOGUER_EQUIPS
    ProductTypeDTO.LLOGUER_SERVEIS -> ProductTypeBO.LLOGUER_SERVEIS
    ProductTypeDTO.MERCHANDAISING -> ProductTypeBO.MERCHANDAISING
    ProductTypeDTO.SNACKS_BEBIDAS -> ProductTypeBO.SNACKS_BEBIDAS
    ProductTypeDTO.TITOL_TRANSPORT -> ProductTypeBO.TITOL_TRANSPORT
    ProductTypeDTO.SUPORT_FISIC -> ProductTypeBO.SUPORT_FISIC
    ProductTypeDTO.SUBSCRIPCIO -> ProductTypeBO.SUBSCRIPCIO
    ProductTypeDTO.UNKNOWN -> ProductTypeBO.UNKNOWN
}
/**
 * Reads the DTO's `activationDatetime` into the BO's `activationDateTime`. No end datetime is
 * carried, unlike prices and taxes.
 */
fun toRequiredProductParameter(dto: RequiredProductParameterDTO): RequiredProductParameterBO {
    return RequiredProductParameterBO(
        code = dto.code,
        description = dto.description,
        type = toType(dto.type),
        activationDateTime = dto.activationDatetime
    )
}

fun toRequiredProductParameterList(list: List<RequiredProductParameterDTO>): List<RequiredProductParameterBO> =
    list.map {
        toRequiredProductParameter(it)
    }

/**
 * There is no `UNKNOWN` case here. A product with no subproduct type skips this function and keeps
 * null.
 */
fun toSubproductType(dto: SubproductTypeDTO): SubproductTypeBO = when (dto) {
    SubproductTypeDTO.ILLIMITAT_PER_DIES -> SubproductTypeBO.ILLIMITAT_PER_DIES
    SubproductTypeDTO.NUMERO_VALIDACIONS_DIFERENT_LLOC -> SubproductTypeBO.NUMERO_VALIDACIONS_DIFERENT_LLOC
    SubproductTypeDTO.SIMPLE -> SubproductTypeBO.SIMPLE
    SubproductTypeDTO.BONIFICAT_ATURAT -> SubproductTypeBO.BONIFICAT_ATURAT
    SubproductTypeDTO.BONIFICAT_FAMILIA_NOMBROSA -> SubproductTypeBO.BONIFICAT_FAMILIA_NOMBROSA
}
/**
 * Two nested enum conversions happen here, for family and application type, and the three date and
 * value fields are copied alongside them.
 */
fun toTax(dto: TaxDTO): TaxBO {
    return TaxBO(
        code = dto.code,
        description = dto.description,
        family = toFamily(dto.family),
        value = dto.value,
        applicationType = toApplicationType(dto.applicationType),
        activationDateTime = dto.activationDateTime,
        endActivationDatetime = dto.endActivationDatetime,
    )
}

fun toTaxList(list: List<TaxDTO>): List<TaxBO> =
    list.map {
        toTax(it)
    }

/**
 * `toProduct` maps each allowed transport-ticket entry through this, copying the product code and
 * its validity window.
 */
fun toTransportTicketProductAllowed(dto: TransportTicketProductAllowedDTO): TransportTicketProductAllowedBO {
    return TransportTicketProductAllowedBO(
        productCode = dto.productCode,
        activationDatetime = dto.activationDatetime,
        endActivationDatetime = dto.endActivationDatetime
    )
}

/**
 * Maps each parameter type one to one, `NONE` included, for `toRequiredProductParameter`.
 */
fun toType(dto: TypeDTO): TypeBO = when (dto) {
    TypeDTO.STRING -> TypeBO.STRING
    TypeDTO.PASSWORD -> TypeBO.PASSWORD
    TypeDTO.INTEGER -> TypeBO.INTEGER
    TypeDTO.BOOLEAN -> TypeBO.BOOLEAN
    TypeDTO.DECIMAL -> TypeBO.DECIMAL
    TypeDTO.URL -> TypeBO.URL
    TypeDTO.DATE -> TypeBO.DATE
    TypeDTO.NONE -> TypeBO.NONE
}
