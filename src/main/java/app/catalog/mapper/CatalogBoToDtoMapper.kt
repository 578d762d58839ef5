/*
 * Converts a catalog product business object, and everything nested in it, into the data-layer DTO
 * graph. toProductDto (just below) fills ProductDTO by position and calls the list mappers. Each
 * list mapper maps element by element through its single-item mapper, which in turn calls the enum
 * mappers for typed fields. The functions are stateless extension functions that only build new
 * objects, so they can be called in any order. Because ProductDTO is filled by position, the
 * argument order must stay in step with its constructor: swapping two fields of the same type
 * would still compile.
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
import com.melnenex.domain.repositories.models.ecommerce.ProductTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.RequiredProductParameterDTO
import com.melnenex.domain.repositories.models.ecommerce.SubproductTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.TaxDTO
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
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.catalog.RequiredProductParameterBO
import com.melnenex.domain.usecase.models.catalog.SubproductTypeBO
import com.melnenex.domain.usecase.models.catalog.TaxBO
import com.melnenex.domain.usecase.models.catalog.TypeBO

/**
 * Mappers from catalog Business Objects (BO) down to data-layer DTOs.
 *
 * Enums are matched exhaustively (no `else`).
 */

/* = Product = */
// Fields without a BO counterpart are passed as null (or an empty list); the last one keeps its default.
fun ProductBO.toProductDto(): ProductDTO = ProductDTO(
    code,
    originalName,
    sellActivationDatetime,
    sellEndActivationDatetime,
    productTypeBO.toProductTypeDto(),
    subproductType?.toSubproductTypeDto(),
    numberOfZones,
    numberOfDays,
    companyCode,
    nameImage,
    orderOfAppearance,
    withPermissionToSell,
    withPermissionToExchange,
    ticketCode,
    printName,
    null,
    isBookingServiceRequired,
    isVariant,
    productVariantParentCode,
    maxQuantityPerOrder,
    null,
    null,
    ArrayList(),
    prices.toProductPriceDtos(),
    taxes.toTaxDtos(),
    productDiscounts.toProductDiscountDtos(),
    productParameterValues.toProductParameterValueDtos(),
    null,
    productEquivalences.toProductEquivalenceDtos(),
    requiredItemParameters.toRequiredProductParameterDtos(),
    null,
    null,
    null,
    requiredAdultCompanion,
)

/* = Nested BO -> DTO = */
fun TaxBO.toTaxDto(): TaxDTO = TaxDTO(
    code = code,
    description = description,
    family = family.toFamilyDto(),
    value = value,
    applicationType = applicationType.toApplicationTypeDto(),
    activationDateTime = activationDateTime,
    endActivationDatetime = endActivationDatetime,
)

/**
 * Keeps size and order, and an empty list yields an empty list. The receiver is non-null, so a
 * nullable list must be handled by the caller, as toProductDiscountDto does with ?.
 */
fun List<TaxBO>.toTaxDtos(): List<TaxDTO> = map { it.toTaxDto() }

/**
 * Copies only the price and its activation and end dates into the DTO.
 */
fun ProductPriceBO.toProductPriceDto(): ProductPriceDTO = ProductPriceDTO(
    price = price,
    activationDatetime = activationDatetime,
    endActivationDatetime = endActivationDatetime,
)

/**
 * Follows the same element-by-element pattern as toTaxDtos, as do the other list mappers below.
 */
fun List<ProductPriceBO>.toProductPriceDtos(): List<ProductPriceDTO> = map { it.toProductPriceDto() }

/**
 * Reached from toProductDiscountDto via toDiscountPriceDtos, one call per discount value.
 */
fun DiscountPriceBO.toDiscountPriceDto(): DiscountPriceDTO = DiscountPriceDTO(
    value = value,
    activationDateTime = activationDateTime,
    endActivationDatetime = endActivationDatetime,
)

fun List<DiscountPriceBO>.toDiscountPriceDtos(): List<DiscountPriceDTO> = map { it.toDiscountPriceDto() }

/**
 * A null values list stays null rather than becoming empty, so the DTO can tell a missing list
 * from an empty one. A discount with values [a, b] yields two DiscountPriceDTOs in the same order.
 */
fun ProductDiscountBO.toProductDiscountDto(): ProductDiscountDTO = ProductDiscountDTO(
    discountCode = discountCode,
    values = values?.toDiscountPriceDtos(),
)

fun List<ProductDiscountBO>.toProductDiscountDtos(): List<ProductDiscountDTO> = map { it.toProductDiscountDto() }

/**
 * productParameterSubtype is handed over as is, with no enum mapping, so the BO and DTO must use
 * compatible types for it.
 */
fun ProductParameterValueBO.toProductParameterValueDto(): ProductParameterValueDTO = ProductParameterValueDTO(
    value = value,
    productParameterSubtype = productParameterSubtype,
)

fun List<ProductParameterValueBO>.toProductParameterValueDtos(): List<ProductParameterValueDTO> =
    map { it.toProductParameterValueDto() }

/**
 * The equivalence type goes through toEquivalenceTypeDto, so a new EquivalenceTypeBO constant must
 * be mapped there first.
 */
fun ProductEquivalenceBO.toProductEquivalenceDto(): ProductEquivalenceDTO = ProductEquivalenceDTO(
    productEquivalenceCode = productEquivalenceCode,
    discountCode = discountCode,
    equivalenceType = equivalenceType.toEquivalenceTypeDto(),
)

fun List<ProductEquivalenceBO>.toProductEquivalenceDtos(): List<ProductEquivalenceDTO> =
    map { it.toProductEquivalenceDto() }

/**
 * Mind the casing: the BO's activationDateTime feeds the DTO's activationDatetime. The parameter
 * type goes through toTypeDto.
 */
fun RequiredProductParameterBO.toRequiredProductParameterDto(): RequiredProductParameterDTO =
    RequiredProductParameterDTO(
        code = code,
        description = description,
        type = type.toTypeDto(),
        activationDatetime = activationDateTime,
    )

fun List<RequiredProductParameterBO>.toRequiredProductParameterDtos(): List<RequiredProductParameterDTO> =
    map { it.toRequiredProductParameterDto() }

/* = Enums (exhaustive `when`, no `else`) = */
fun ProductTypeBO.toProductTypeDto(): ProductTypeDTO = when (this) {
    // Each constant maps to the DTO constant of the same name, including UNKNOWN, so no value is
    // lost. Because the when is an expression with no else, adding a constant to ProductTypeBO
    // stops compilation until it is mapped here.
    ProductTypeBO.BOBINA -> ProductTypeDTO.BOBINA
    ProductTypeBO.LLOGUER_EQUIPS -> ProductTypeDTO.LLOGUER_EQUIPS
    ProductTypeBO.LLOGUER_SERVEIS -> ProductTypeDTO.LLOGUER_SERVEIS
    ProductTypeBO.MERCHANDAISING -> ProductTypeDTO.MERCHANDAISING
    ProductTypeBO.SNACKS_BEBIDAS -> ProductTypeDTO.SNACKS_BEBIDAS
    ProductTypeBO.TITOL_TRANSPORT -> ProductTypeDTO.TITOL_TRANSPORT
    ProductTypeBO.SUPORT_FISIC -> ProductTypeDTO.SUPORT_FISIC
    ProductTypeBO.SUBSCRIPCIO -> ProductTypeDTO.SUBSCRIPCIO
    ProductTypeBO.UNKNOWN -> ProductTypeDTO.UNKNOWN
}

/**
 * Called through ?. from toProductDto, so a null subproduct type stays null and never reaches this
 * when.
 */
fun SubproductTypeBO.toSubproductTypeDto(): SubproductTypeDTO = when (this) {
    SubproductTypeBO.ILLIMITAT_PER_DIES -> SubproductTypeDTO.ILLIMITAT_PER_DIES
    SubproductTypeBO.NUMERO_VALIDACIONS_DIFERENT_LLOC -> SubproductTypeDTO.NUMERO_VALIDACIONS_DIFERENT_LLOC
    SubproductTypeBO.SIMPLE -> SubproductTypeDTO.SIMPLE
    SubproductTypeBO.BONIFICAT_ATURAT -> SubproductTypeDTO.BONIFICAT_ATURAT
    SubproductTypeBO.BONIFICAT_FAMILIA_NOMBROSA -> SubproductTypeDTO.BONIFICAT_FAMILIA_NOMBROSA
}

/**
 * With a single constant the match is still exhaustive. A new FamilyBO constant must be added here
 * before the code compiles.
 */
fun FamilyBO.toFamilyDto(): FamilyDTO = when (this) {
    FamilyBO.IVA -> FamilyDTO.IVA
}

/**
 * Used by toTaxDto for the tax's application type. Both constants map by name.
 */
fun ApplicationTypeBO.toApplicationTypeDto(): ApplicationTypeDTO = when (this) {
    ApplicationTypeBO.PERCENTUAL -> ApplicationTypeDTO.PERCENTUAL
    ApplicationTypeBO.VALOR_FIX -> ApplicationTypeDTO.VALOR_FIX
}

/**
 * A single constant mapped by name, used by toProductEquivalenceDto.
 */
fun EquivalenceTypeBO.toEquivalenceTypeDto(): EquivalenceTypeDTO = when (this) {
    EquivalenceTypeBO.BESCANVI_AMPLIACIO_SERVEI -> EquivalenceTypeDTO.BESCANVI_AMPLIACIO_SERVEI
}

/**
 * Maps the required parameter's value type for toRequiredProductParameterDto. NONE maps to NONE
 * rather than to null.
 */
fun TypeBO.toTypeDto(): TypeDTO = when (this) {
    TypeBO.STRING -> TypeDTO.STRING
    TypeBO.PASSWORD -> TypeDTO.PASSWORD
    TypeBO.INTEGER -> TypeDTO.INTEGER
    TypeBO.BOOLEAN -> TypeDTO.BOOLEAN
    TypeBO.DECIMAL -> TypeDTO.DECIMAL
    TypeBO.URL -> TypeDTO.URL
    TypeBO.DATE -> TypeDTO.DATE
    TypeBO.NONE -> TypeDTO.NONE
}
