/*
 * Names the two customer types a ticket invoice can be issued to.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class TicketInvoiceCustomerTypeDTO : Serializable {
    PARTICULAR,
    PROFESSIONAL,
}
