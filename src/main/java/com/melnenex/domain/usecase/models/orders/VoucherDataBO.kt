/*
 * Serializable holder for one voucher's order details, whose count() adds up the quantities of its
 * voucher items.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import app.orders.TicketsOrderVouchersItemBO
import java.io.Serializable
import java.util.Date

@Keep
data class VoucherDataBO(
        var electronicCode:String? = null,
        val voucherStatus: ProductOrderStatusBO? = null,
        val productName: String? = null,
        val orderCode: String? = null,
        val validityEndDatetime: Date? = null,
        val voucherItems: List<TicketsOrderVouchersItemBO>? = null
): Serializable {

    /**
     * Sums the quantity of every item, so items with quantities 2 and 3 give 5; throws if
     * voucherItems or any quantity is null.
     */
    fun count(): Int {
        var count = 0
        voucherItems!!.forEach {
            count += it.quantity!!
        }
        return count
    }
}
