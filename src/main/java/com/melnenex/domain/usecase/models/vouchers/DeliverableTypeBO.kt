/*
 * Enumerates the kinds of deliverable that DeliverableBO.type can tag.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

@Keep
enum class DeliverableTypeBO {
    VOUCHER,
    TICKET,
    ENTREGABLE_RESERVA
}
