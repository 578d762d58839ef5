/*
 * Turns the ecommerce order-history DTOs into business objects through stateless extension
 * functions. toOrderList maps the page links and, via toHistoryOrders, each order. Each order
 * passes its own productsDescription down as every item's parentDescription, and maps its customer
 * invoices through toOrderInvoices, whose type comes from getMainTicketInvoiceType and
 * toInvoiceType. Vouchers, bookings, discounts and item details go to mapVoucherDataList,
 * mapBooking and similar helpers, and a few fields are set in apply blocks after each object is
 * built.
 */
package app.mapping

import app.orders.HistoryOrderList
import app.orders.ItemSaleStatus
import com.melnenex.domain.repositories.models.ecommerce.LinkDTO
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDTO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderItemBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderLinkBO
import com.melnenex.domain.usecase.models.orders.OrderInvoiceBO

/**
 * Only bookings falls back to an empty list. Items, vouchers and invoice stay null when the DTO
 * field is null, and orderProduct is always null here. A null productsDescription reaches each item as
 * "".
 */
fun ProductOrderDTO.toHistoryOrder(): HistoryOrderBO =
    HistoryOrderBO(
        orderCode = orderCode,
        originalOrderCode = originalOrderCode,
        productsDescription = productsDescription,
        orderDatetime = orderDatetime,
        accountingDate = accountingDate,
        productAmount = productAmount,
        discountAmount = discountAmount,
        finalAmount = finalAmount,
        items = items?.toHistoryOrderItems(productsDescription ?: ""),
        vouchers = vouchers?.let { mapVoucherDataList(it) },
        customerInvoices = customerInvoices?.toOrderInvoices(),
        paymentModeCode = paymentModeCode,
        orderType = orderType,
        orderProduct = null,
        bookings = bookings?.map { mapBooking(it) } ?: emptyList()
    ).apply {
        // These three fields are set on the built order instead of through the constructor.
        // digitalVoucherDataList stays null when the DTO's list is null, while isTMobilitat and
        // refunded are copied as they are.
        isTMobilitat = this@toHistoryOrder.isTMobilitat
        refunded = this@toHistoryOrder.refunded
        this.digitalVoucherDataList = this@toHistoryOrder.digitalVoucherDataList?.let { mapDigitalVoucherDataList(it) }
    }

/**
 * Keeps the input order and size, so an empty list gives an empty list.
 */
fun List<ProductOrderDTO>.toHistoryOrders(): List<HistoryOrderBO> =
    map { it.toHistoryOrder() }

/**
 * A null productCode becomes "" and a null quantity becomes 0. The product and its order status
 * are always null here.
 */
fun TicketsOrderItemDTO.toHistoryOrderItem(parentDescription: String): HistoryOrderItemBO =
    HistoryOrderItemBO(
        productCode = productCode.orEmpty(),
        productDescription = productDescription,
        parentDescription = parentDescription,
        product = null,
        orderStatus = null,
        quantity = quantity ?: 0,
        productAmount = productAmount,
        finalAmount = finalAmount,
        discountAmount = discountAmount,
        taxAmount = taxAmount,
        taxTypeCode = taxTypeCode,
        fabricationTitleDeviceCode = fabricationTitleDeviceCode,
        physicalTitleSupportCode = physicalTitleSupportCode,
        productPrice = productPrice,
        itemDiscounts = itemDiscounts?.let { mapTicketOrderItemDiscounts(it) }
    ).apply {
        // A null itemDetails stays null; otherwise the mapped details are copied into a new
        // ArrayList before being assigned, and returnDeadLine is copied unchanged.
        this.itemDetails = this@toHistoryOrderItem.itemDetails?.let { ArrayList(mapTicketsOrderItemDetails(it)) }
        this.returnDeadLine = this@toHistoryOrderItem.returnDeadLine
    }

/**
 * Every item in the list gets the same parentDescription; toHistoryOrder passes the order's
 * productsDescription, or "" when that is null.
 */
fun List<TicketsOrderItemDTO>.toHistoryOrderItems(parentDescription: String): List<HistoryOrderItemBO> =
    map { it.toHistoryOrderItem(parentDescription) }

fun LinkDTO.toHistoryOrderLink(): HistoryOrderLinkBO =
    HistoryOrderLinkBO(
        base = base,
        next = next,
        prev = prev,
        self = self
    )

/**
 * A null invoiceDocumentGenerated becomes false and a null invoiceNumber becomes "", so a DTO with
 * both null yields false and an empty number. The type is the main ticket invoice type converted
 * by toInvoiceType.
 */
fun TicketsInvoiceDTO.toOrderInvoice(): OrderInvoiceBO =
    OrderInvoiceBO(
        invoiceDocumentGenerated = invoiceDocumentGenerated ?: false,
        invoiceNumber = invoiceNumber.orEmpty(),
        invoiceType = getMainTicketInvoiceType().toInvoiceType()
    )

fun List<TicketsInvoiceDTO>.toOrderInvoices(): List<OrderInvoiceBO> =
    map { it.toOrderInvoice() }

/**
 * Links and orders stay null when absent.
 */
fun OrderListDTO.toOrderList(): HistoryOrderList =
    HistoryOrderList(
        links = links?.toHistoryOrderLink(),
        limit = limit,
        start = start,
        size = size,
        orders = orders?.toHistoryOrders()
    )

/**
 * The when has no else branch, so it must cover every TicketsInvoiceTypeDTO case, and a case added
 * there stops compilation until a branch is added here. Each case maps to the ItemSaleStatus of
 * the same name, except Null.
 */
fun TicketsInvoiceTypeDTO.toInvoiceType(): ItemSaleStatus = when (this) {
    TicketsInvoiceTypeDTO.Simple -> ItemSaleStatus.Simple
    TicketsInvoiceTypeDTO.SimpleReav -> ItemSaleStatus.SimpleReav
    TicketsInvoiceTypeDTO.FullAfterSale -> ItemSaleStatus.FullAfterSale
    TicketsInvoiceTypeDTO.FullCanceled -> ItemSaleStatus.FullCanceled
    // Null is a named invoice type, mapped to ItemSaleStatus.TypeNull rather than to a Kotlin
    // null.
    TicketsInvoiceTypeDTO.Null -> ItemSaleStatus.TypeNull
    TicketsInvoiceTypeDTO.CompletaReav -> ItemSaleStatus.CompletaReav
    TicketsInvoiceTypeDTO.NegativaCompletaReav -> ItemSaleStatus.NegativaCompletaReav
    TicketsInvoiceTypeDTO.CompletaRegimenGeneral -> ItemSaleStatus.CompletaRegimenGeneral
    TicketsInvoiceTypeDTO.NegativaCompletaRegimGeneral -> ItemSaleStatus.NegativaCompletaRegimGeneral
    TicketsInvoiceTypeDTO.CompletaPostVendaReav -> ItemSaleStatus.CompletaPostVendaReav
    TicketsInvoiceTypeDTO.NegativaCompletaPostVendaReav -> ItemSaleStatus.NegativaCompletaPostVendaReav
}
