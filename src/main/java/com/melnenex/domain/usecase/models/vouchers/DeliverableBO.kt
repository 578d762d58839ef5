/*
 * Holds one deliverable: a type tag plus an optional voucher, ticket or booking and a creation
 * date; voucher and ticket can be reassigned after construction.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.orders.WalletBookingBO

import java.util.Date

@Keep
data class DeliverableBO(
    val type: DeliverableTypeBO?,
    var voucher: VoucherBO?,
    var ticket: TicketBO?,
    val booking: WalletBookingBO?,
    val creationDate: Date?
)
