/*
 * Pairs a non-null next string with a nullable, replaceable list of deliverables.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

@Keep
data class VoucherTicketResponseBO(
    val next: String,
    var deliverables: List<DeliverableBO>?
)
