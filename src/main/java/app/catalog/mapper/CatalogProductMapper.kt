/*
 * Converts product catalog DTOs, with their per-language texts, field descriptions and translated
 * values, into BOs. toProductParentVariantBOList maps each parent variant through
 * toProductParentVariantBO, which calls toLanguageProductBO for every language entry and
 * toProductList for its products. It then reorders each variant's products.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.FieldBasedDescriptionDTO
import com.melnenex.domain.repositories.models.ecommerce.LanguageProductDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantDTO
import com.melnenex.domain.repositories.models.ecommerce.ValueTranslateProductLanguageDTO
import com.melnenex.domain.usecase.models.catalog.FieldBasedDescriptionBO
import com.melnenex.domain.usecase.models.catalog.LanguageProductBO
import com.melnenex.domain.usecase.models.catalog.ProductParentVariantBO
import com.melnenex.domain.usecase.models.catalog.ValueTranslateProductLanguageBO

fun toFieldBasedDescriptionBO(dto: FieldBasedDescriptionDTO): FieldBasedDescriptionBO {
    return FieldBasedDescriptionBO(
        code = dto.code,
        value = dto.value
    )
}

/**
 * The optional nested lists fieldBasedDescriptions and valuesTranslateProductLanguage stay null
 * when absent instead of becoming empty.
 */
fun toLanguageProductBO(dto: LanguageProductDTO): LanguageProductBO {
    return LanguageProductBO(
        languageCode = dto.languageCode,
        name = dto.name,
        shortName = dto.shortName,
        description = dto.description,
        fieldBasedDescriptions = dto.fieldBasedDescriptions?.map { toFieldBasedDescriptionBO(it) },
        orderOfAppearance = dto.orderOfAppearance,
        valuesTranslateProductLanguage = dto.valuesTranslateProductLanguage?.map { toValueTranslateProductLanguageBO(it) }
    )
}

fun toProductParentVariantBO(dto: ProductParentVariantDTO): ProductParentVariantBO {
    return ProductParentVariantBO(
        variantFieldGroupingValue = dto.variantFieldGroupingValue,
        products = toProductList(dto.products),
        parentProductVariantLanguages = dto.parentProductVariantLanguages.map {
            toLanguageProductBO(it)
        },
    )
}

fun toProductParentVariantBOList(dtoList: List<ProductParentVariantDTO>): List<ProductParentVariantBO> {
    // Products are sorted in place after the BO is built, ascending by orderOfAppearance, so
    // products must be a mutable list; for example, orders 3, 1, 2 become 1, 2, 3. Lists of zero
    // or one product are skipped because they are already in order.
    return dtoList.map { toProductParentVariantBO(it) }.onEach {
        if (it.products.size > 1) {
            it.products.sortBy { product -> product.orderOfAppearance }
        }
    }
}

fun toValueTranslateProductLanguageBO(dto: ValueTranslateProductLanguageDTO): ValueTranslateProductLanguageBO {
    return ValueTranslateProductLanguageBO(
        typeTranslationProductCode = dto.typeTranslationProductCode,
        typeTranslationProductCodeDescription = dto.typeTranslationProductCodeDescription,
        value = dto.value,
        activationDatetime = dto.activationDatetime,
        endActivationDatetime = dto.endActivationDatetime
    )
}
