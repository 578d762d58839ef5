/*
 * Converts catalog text DTOs to BOs, replacing every null string field with an empty string so
 * CatalogTextBO always holds non-null text; the list variant maps each element in order.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.CatalogTextDTO
import com.melnenex.domain.usecase.models.catalog.CatalogTextBO

fun toCatalogTextBO(dto: CatalogTextDTO): CatalogTextBO {
    return CatalogTextBO(
        productId = dto.productId.orEmpty(),
        description = dto.description.orEmpty(),
        title = dto.title.orEmpty(),
        shortDescription = dto.shortDescription.orEmpty(),
        warning = dto.warning.orEmpty(),
        warningTitle = dto.warningTitle.orEmpty(),
        warningType = dto.warningType.orEmpty()
    )
}

fun toCatalogTextBOList(dtoList: List<CatalogTextDTO>): List<CatalogTextBO> {
    return dtoList.map { toCatalogTextBO(it) }
}
