/*
 * Holds one past order's codes, dates, amounts, items, vouchers, invoices and bookings as a
 * serializable data class, plus flags set after construction.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import app.orders.DigitalVoucherDataBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

@Keep
data class HistoryOrderBO(
    val orderCode: String?,
    val originalOrderCode: String?,
    val productsDescription: String?,
    val orderDatetime: Date?,
    val accountingDate: Date?,
    var productAmount: BigDecimal?,
    val discountAmount: BigDecimal?,
    var finalAmount: BigDecimal?,
    val items: List<HistoryOrderItemBO>?,
    val vouchers: List<VoucherDataBO>?,
    val customerInvoices: List<OrderInvoiceBO>?,
    val paymentModeCode: String?,
    val orderType: String?,
    var orderProduct: IProductBO?,
    val bookings: List<BookingBO>
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so this and the two fields below are left
     * out of the generated equals, hashCode, toString and copy, and start as null or false.
     */
    var digitalVoucherDataList: List<DigitalVoucherDataBO>? = null
    var isTMobilitat: Boolean = false
    var refunded: String? = null

    companion object {
        /**
         * Default invoice-number separator and its replacement string; this class never applies
         * them itself.
         */
        const val INVOICE_NUMBER_SEPARATOR_DEFAULT = "/"
        const val INVOICE_NUMBER_SEPARATOR_REPLACEMENT = "__"
    }

}
