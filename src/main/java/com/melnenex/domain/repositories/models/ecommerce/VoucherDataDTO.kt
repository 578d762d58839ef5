/*
 * Voucher data holder whose count() totals the quantities of its items; only electronicCode can be
 * reassigned after construction.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import ecommerce.tickets.TicketsOrderVouchersItemDTO
import java.io.Serializable
import java.util.Date

@Keep
data class VoucherDataDTO(
    var electronicCode: String? = null,
    val voucherStatus: ProductOrderStatusDTO? = null,
    val productName: String? = null,
    val orderCode: String? = null,
    val validityEndDatetime: Date? = null,
    val voucherItems: List<TicketsOrderVouchersItemDTO>? = null
): Serializable {
    /**
     * Adds up item quantities, e.g. 2 and 3 give 5; an empty list gives 0, a null list or null
     * quantity throws, and Int overflow wraps.
     */
    fun count(): Int {
        var quantity = 0
        for (item in voucherItems!!) {
            quantity += item.quantity!!
        }
        return quantity
    }
}
