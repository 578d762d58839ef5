/*
 * Copies a price discount DTO's product code, price and total discount percentage unchanged into a
 * PriceDiscountBO.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.PriceDiscountDTO
import com.melnenex.domain.usecase.models.catalog.PriceDiscountBO

fun toPriceDiscountBO(dto: PriceDiscountDTO): PriceDiscountBO {
    return PriceDiscountBO(
        productCode = dto.productCode,
        productPrice = dto.productPrice,
        percentageTotalDiscount = dto.percentageTotalDiscount
    )
}
