/*
 * Converts a sale channel's status DTO into its BO. The status enum goes through toStatusBo and
 * the optional messages go through the per-language mapper. Null messages stay null rather than
 * becoming an empty list.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.LanguageSaleChannelDTO
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO
import com.melnenex.domain.usecase.models.catalog.LanguageSaleChannelBO
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO

/**
 * Mappers from the data-layer sale-channel DTOs to their catalog Business Objects (BO).
 *
 * The enum is matched exhaustively (no `else`).
 */

fun StatusSaleChannelDTO.toStatusSaleChannelBo(): StatusSaleChannelBO = StatusSaleChannelBO(
    status = status.toStatusBo(),
    saleChannelCode = saleChannelCode,
    messages = messages?.toLanguageSaleChannelBos(),
)

fun List<LanguageSaleChannelDTO>.toLanguageSaleChannelBos(): List<LanguageSaleChannelBO> =
    map { it.toLanguageSaleChannelBo() }

/**
 * Copies the language code and message one to one. A channel with messages in two languages yields
 * two BOs in the same order.
 */
fun LanguageSaleChannelDTO.toLanguageSaleChannelBo(): LanguageSaleChannelBO = LanguageSaleChannelBO(
    languageCode = languageCode,
    message = message,
)

/**
 * OPEN and CLOSED map by name. A new Status constant fails compilation until it is added here.
 */
fun StatusSaleChannelDTO.Status.toStatusBo(): StatusBO = when (this) {
    StatusSaleChannelDTO.Status.OPEN -> StatusBO.OPEN
    StatusSaleChannelDTO.Status.CLOSED -> StatusBO.CLOSED
}
