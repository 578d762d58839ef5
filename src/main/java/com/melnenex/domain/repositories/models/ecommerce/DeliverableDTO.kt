/*
 * Pairs a deliverable type with optional voucher, ticket or booking objects and a creation date.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DeliverableDTO(
    val type: DeliverableTypeDTO?,
    val voucher: VoucherDTO?,
    val ticket: TicketDTO?,
    val creationDate: Date?,
    val booking: BookingDTO?
)
