/*
 * Lists the three kinds of deliverable that DeliverableDTO.type can hold.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
enum class DeliverableTypeDTO {
    VOUCHER,
    TICKET,
    ENTREGABLE_RESERVA
}
