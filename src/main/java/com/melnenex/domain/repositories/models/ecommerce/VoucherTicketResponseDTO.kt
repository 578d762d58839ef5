/*
 * Response holding a deliverables list with links and limit, start and size values; unlike its
 * siblings it is not Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class VoucherTicketResponseDTO(
    val links: LinkDTO? = null,
    val limit: Int? = null,
    val start: Int? = null,
    val size: Int? = null,
    val deliverables: List<DeliverableDTO>? = null
)
