/*
 * Reads a HistoryOrderBO to work out its voucher status, cancellability, invoice number and sale
 * permission, and builds refund orders from it. A refund is a ProductOrderBO of type "DEVOLUCIO"
 * that points back to the original order code. It carries sign-flipped amounts, quantities and
 * discounts, with nulls kept as null by Double?.negate. Both refund builders go through
 * toRefundItems, toRefundItem, copyDiscounts and negateDiscount. isCancellable combines
 * getVoucherStatus with hasBalancedInvoices.
 */
package app.orders

import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderItemBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO
import com.melnenex.domain.usecase.models.orders.TicketOrderItemDiscountBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import java.util.Date

/**
 * This checks only the first booking's first ticket code and the first voucher. The result is true
 * when that ticket departs later than now, or when that voucher is PENDENT_BESCANVI.
 */
fun HistoryOrderBO.hasPendingVoucher(): Boolean {
    return if ((this.bookings.isNotEmpty() &&
                this.bookings.first().ticketCodeList.isNotEmpty() &&
                this.bookings.first().ticketCodeList.first().departureDateTime > Date()) ||
        (!this.vouchers.isNullOrEmpty() && this.vouchers?.first()?.voucherStatus == ProductOrderStatusBO.PENDENT_BESCANVI)) {
        true
    } else {
        false
    }
}

fun HistoryOrderBO.isCancellable(): Boolean {
    // An order without vouchers gets NULL here and passes the status check. A first voucher with a
    // null status maps to ANULLAT and blocks cancellation.
    return getVoucherStatus() != ProductOrderStatusBO.ANULLAT && hasBalancedInvoices()
}

fun HistoryOrderBO.toRefundOrder(): ProductOrderBO {
    return ProductOrderBO().apply {
        paymentModeCode = this@toRefundOrder.paymentModeCode
        orderType = "DEVOLUCIO"
        // The refund is stamped with the current time, not the original order's time.
        orderDatetime = Date()
        // Amounts flip sign and stay null when absent; for example 12.5 becomes -12.5.
        productAmount = this@toRefundOrder.productAmount?.negate()
        finalAmount = this@toRefundOrder.finalAmount?.negate()
        discountAmount = this@toRefundOrder.discountAmount?.negate()
        originalOrderCode = this@toRefundOrder.orderCode
        items = this@toRefundOrder.items?.toRefundItems()
    }
}

/**
 * Only the first item whose product type is TITOL_TRANSPORT is refunded. The result is null when
 * items is null or no item matches.
 */
fun HistoryOrderBO.toPartialRefundOrder(): ProductOrderBO? {
    val item = this.items?.firstOrNull {
        it.product?.productTypeBO == ProductTypeBO.TITOL_TRANSPORT
    } ?: return null
    return ProductOrderBO().apply {
        paymentModeCode = this@toPartialRefundOrder.paymentModeCode
        orderType = "DEVOLUCIO"
        orderDatetime = Date()
        // The totals come from that single item, not from the whole order.
        this.productAmount = item.productAmount?.negate()
        this.finalAmount = item.finalAmount?.negate()
        this.discountAmount = item.discountAmount?.negate()
        originalOrderCode = this@toPartialRefundOrder.orderCode
        items = listOf(item).toRefundItems()
    }
}

fun HistoryOrderItemBO.toRefundItem(): TicketsOrderItemBO {
    return TicketsOrderItemBO().apply {
        product = this@toRefundItem.product
        productAmount = this@toRefundItem.productAmount?.negate()
        productCode = this@toRefundItem.productCode
        // The quantity is negated directly, so 2 units become -2.
        quantity = -this@toRefundItem.quantity
        finalAmount = this@toRefundItem.finalAmount?.negate()
        discountAmount = this@toRefundItem.discountAmount?.negate()
        taxAmount = this@toRefundItem.taxAmount
        taxTypeCode = this@toRefundItem.taxTypeCode
        fabricationTitleDeviceCode = this@toRefundItem.fabricationTitleDeviceCode
        physicalTitleSupportCode = this@toRefundItem.physicalTitleSupportCode
        // productPrice is assigned only when the source has one; otherwise the new item keeps its
        // default.
        this@toRefundItem.productPrice?.let { productPrice = -it }
        // copyDiscounts negates each discount rather than copying it unchanged.
        itemDiscounts = this@toRefundItem.itemDiscounts?.copyDiscounts()
    }
}

fun TicketOrderItemDiscountBO.negateDiscount(): TicketOrderItemDiscountBO {
    // The arguments are positional in TicketOrderItemDiscountBO's constructor order. Numeric
    // fields are negated, while the code, coupon codes and name are copied as is.
    return TicketOrderItemDiscountBO(
        this.quantity.negate(),
        this.discountCode,
        this.finalAmount?.negate(),
        this.discountValue?.negate(),
        this.discountAmount?.negate(),
        this.discountCouponsElectronicCodes,
        this.discountName
    )
}

fun List<TicketOrderItemDiscountBO>.copyDiscounts(): List<TicketOrderItemDiscountBO> {
    return map { discount ->
        discount.negateDiscount()
    }
}

fun List<HistoryOrderItemBO>.toRefundItems(): ArrayList<TicketsOrderItemBO> {
    // The result is a new ArrayList in the same order as the source; an empty list gives an empty
    // ArrayList.
    return this.mapTo(ArrayList<TicketsOrderItemBO>()) { item ->
        item.toRefundItem()
    }
}

fun HistoryOrderBO.getValidityEndDate(): Date? {
    // first() is reached only after isNullOrEmpty has ruled out null and empty.
    return if (this.vouchers.isNullOrEmpty()) null else this.vouchers.first().validityEndDatetime
}

fun HistoryOrderBO.getVoucherStatus(): ProductOrderStatusBO {
    // There are three outcomes: no vouchers gives NULL, a first voucher with a null status gives
    // ANULLAT, and otherwise the first voucher's own status.
    return if (this.vouchers.isNullOrEmpty()) ProductOrderStatusBO.NULL else this.vouchers.first().voucherStatus ?: ProductOrderStatusBO.ANULLAT
}

fun HistoryOrderBO.getSimpleInvoiceNumber(): String? {
    if (this.customerInvoices.isNullOrEmpty()) {
        return null
    }
    // The first invoice of type Simple or SimpleReav is used. Its number has each "/" replaced by
    // "__", so "A/12" becomes "A__12"; null is returned if none matches.
    val invoice = this.customerInvoices.firstOrNull { it.invoiceType in listOf(ItemSaleStatus.Simple, ItemSaleStatus.SimpleReav) }
    return invoice?.let { it.invoiceNumber.replace("/", "__") }
}

fun HistoryOrderBO.hasInvoices(): Boolean {
    return !this.customerInvoices.isNullOrEmpty()
}

fun HistoryOrderBO.hasPermissionToSell(): Boolean {
    // A missing orderProduct counts as no permission.
    return this.orderProduct?.withPermissionToSell() ?: false
}

/**
 * Full invoices are counted against negative full invoices, and all other types are ignored. One
 * CompletaReav plus one NegativaCompletaReav gives 1 == 1, so true. No invoices gives 0 == 0, so
 * true. A single full invoice gives false.
 */
fun HistoryOrderBO.hasBalancedInvoices(): Boolean {
    var fulls = 0
    var negativeFulls = 0

    this.customerInvoices?.forEach { invoice ->
        when (invoice.invoiceType) {
            ItemSaleStatus.FullAfterSale,
            ItemSaleStatus.CompletaReav,
            ItemSaleStatus.CompletaRegimenGeneral,
            ItemSaleStatus.CompletaPostVendaReav -> fulls++

            ItemSaleStatus.FullCanceled,
            ItemSaleStatus.NegativaCompletaReav,
            ItemSaleStatus.NegativaCompletaRegimGeneral,
            ItemSaleStatus.NegativaCompletaPostVendaReav -> negativeFulls++
            else -> {
                // do nothing
            }
        }
    }
    return fulls == negativeFulls
}

/**
 * Negates the value and keeps null as null; for example -3.0 becomes 3.0.
 */
fun Double?.negate(): Double? =this?.let { -it }
