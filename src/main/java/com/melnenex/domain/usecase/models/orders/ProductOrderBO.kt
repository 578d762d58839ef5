/*
 * Models a purchase order whose totals are derived from its list of TicketsOrderItemBO lines. One
 * constructor builds a one-line sale from a product and a quantity. The other sums lines built
 * elsewhere. addTicketsOrderItems merges each incoming line into an existing line with the same
 * product code and booking, or appends it. It then recomputes productAmount over every line and
 * resets finalAmount, the discount and the invoice flag. editTicketsOrderItems builds on that: it
 * drops the lines addressed by productOrderIndex, re-adds those whose quantity is still positive,
 * and appends lines that have no index.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import app.orders.CustomerInformationBO
import app.orders.DigitalVoucherDataBO
import app.orders.PaymentMethod
import app.orders.TicketsOrderPaymentTransactionBO
import app.orders.isSameBooking

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

@Keep
class ProductOrderBO : Serializable {

    var orderCode: String? = null
    var originalOrderCode: String? = null
    var orderLanguage: String? = null
    var orderDatetime: Date? = null
    var paymentModeCode: String? = null
    var orderType: String? = null // DEVOLUCIO / VENDA
    var productAmount: BigDecimal? = null
    var finalAmount: BigDecimal? = null
    var discountAmount: BigDecimal? = null
    var accountingDate: Date? = null
    /**
     * The invoice flag is stored as the string "true" or "false" from the companion constants, not
     * as a Boolean.
     */
    var invoiceRequested: String? = FALSE_VALUE
    var items: ArrayList<TicketsOrderItemBO>? = null
    var vouchers: List<VoucherDataBO>? = null

    constructor()

    constructor(product: ProductBO, quantity: Int) {
        orderDatetime = Date()
        paymentModeCode = PAYMENT_MODE
        orderType = ORDER_TYPE_SALE
        // Both factors go through strings, so the price keeps its printed decimal value; for
        // example, 3 units at 2.55 give exactly 7.65.
        productAmount = BigDecimal(quantity).multiply(BigDecimal(product.finalPrice.toString()))
        finalAmount = productAmount
        discountAmount = BigDecimal("0.0")
        invoiceRequested = FALSE_VALUE

        val ticketsOrderItem = TicketsOrderItemBO()
        ticketsOrderItem.productCode = product.code
        ticketsOrderItem.productAmount = productAmount
        ticketsOrderItem.quantity = quantity
        ticketsOrderItem.finalAmount = finalAmount
        ticketsOrderItem.discountAmount = discountAmount
        // Extracts the tax already included in a tax-inclusive total as final × rate / (1 + rate).
        // The int argument to divide is a rounding mode (4 is HALF_UP), so the result keeps the
        // scale of the product. For example, 12.10 × 0.21 = 2.5410, and dividing by 1.21 gives
        // 2.1000.
        product.tax?.let { productTax ->
            ticketsOrderItem.taxAmount = finalAmount?.multiply(BigDecimal(productTax.value.toString()))
                    ?.divide(BigDecimal((1.toDouble() + productTax.value).toString()), 4)
            ticketsOrderItem.taxTypeCode = productTax.applicationType.toString()
        } ?: run {
            ticketsOrderItem.taxAmount = BigDecimal("0.0")
            ticketsOrderItem.taxTypeCode = ""
        }

        ticketsOrderItem.fabricationTitleDeviceCode = FABRICATION_TITLE_DEVICE_CODE
        ticketsOrderItem.physicalTitleSupportCode = PHYSICAL_TITLE_SUPPORT
        ticketsOrderItem.productPrice = product.finalPrice
        ticketsOrderItem.product = product

        items = ArrayList()
        items?.add(ticketsOrderItem)
    }

    constructor(ticketsOrderitems: ArrayList<TicketsOrderItemBO>) {
        orderDatetime = Date()
        paymentModeCode = PAYMENT_MODE
        orderType = ORDER_TYPE_SALE
        productAmount = BigDecimal.ZERO
        // Lines with a null productAmount add nothing, and an empty list leaves every total at
        // zero.
        for (ticketsOrderItem in ticketsOrderitems) {
            val ticketsOrderItemStartingAmount = ticketsOrderItem.productAmount
            ticketsOrderItemStartingAmount?.let {
                productAmount = productAmount?.add(it)
            }
        }
        finalAmount = productAmount
        discountAmount = BigDecimal("0.0")
        invoiceRequested = FALSE_VALUE
        // The caller's list itself becomes items, so later merges and removals change that same
        // list.
        items = ticketsOrderitems
    }

    var coordinates: List<Double>? = null
    var bookings: List<BookingBO> = emptyList()
    var productDescription: String? = null
    var discountCoupons: List<String> = emptyList()
    var paymentStatus: String? = null
    var paymentGatewayType: PaymentMethod = PaymentMethod.ADDON_PAYMENTS
    var paymentTransactions: List<TicketsOrderPaymentTransactionBO>? = null
    var isTMobilitat: Boolean = false
    var invoiceRequest: TicketsInvoiceBO? = null
    var customerInvoices: List<TicketsInvoiceBO>? = null
    var parentProduct: IProductBO? = null
    var customerInformation: CustomerInformationBO? = null
    var deliveryAddress: DeliveryAddressBO? = null
    var refunded: String? = null
    var tmobilitatSupport: Boolean = false
    var equipmentCode: String? = null
    var digitalVoucherDataList: List<DigitalVoucherDataBO>? = null

    fun addTicketsOrderItems(ticketsOrderItems: ArrayList<TicketsOrderItemBO>) {
        for (ticketsOrderItem in ticketsOrderItems) {
            // Two lines count as the same when both their product code and their booking match.
            val existingOrderItems = items?.filter {
                it.productCode == ticketsOrderItem.productCode && it.isSameBooking(ticketsOrderItem)
            }
            if (existingOrderItems.isNullOrEmpty()) {
                items?.add(ticketsOrderItem)
            } else {
                // A null incoming quantity adds 0. For example, an existing quantity of 2 plus an
                // incoming 3 becomes 5. A line that is already in items can also absorb a later
                // line from the same batch.
                val quantityToAdd = ticketsOrderItem.quantity ?: 0
                items?.forEach { orderItem ->
                    if (orderItem.productCode == ticketsOrderItem.productCode && orderItem.isSameBooking(ticketsOrderItem)) {
                        orderItem.apply {
                            quantity = quantity?.plus(quantityToAdd)
                            refreshData()
                        }
                    }
                }
            }
        }

        // Totals are rebuilt from all lines, so any discount set earlier is replaced by zero.
        productAmount = BigDecimal.ZERO

        items?.forEach { orderItem ->
            orderItem.productAmount?.let { productAmount = (productAmount as BigDecimal).add(it) }
        }

        finalAmount = productAmount
        discountAmount = BigDecimal("0.0")
        invoiceRequested = FALSE_VALUE
    }

    fun editTicketsOrderItems(ticketsOrderItems: ArrayList<TicketsOrderItemBO>) {
        val currentOrderItems: ArrayList<TicketsOrderItemBO> = arrayListOf()
        val currentAddedItems: ArrayList<TicketsOrderItemBO> = arrayListOf()
        val currentExistingItems: ArrayList<TicketsOrderItemBO> = arrayListOf()
        // Items with an order index already belong to the order
        ticketsOrderItems.forEach { item ->
            if (item.productOrderIndex >= 0) {
                currentExistingItems.add(item)
            }
        }
        currentExistingItems.forEach { item ->
            if (!items.isNullOrEmpty()) {
                // The incoming item's productOrderIndex is used as a position in items to find the
                // line it replaces. All lookups finish before removeAll, so the indexes stay
                // valid. An index past the end throws IndexOutOfBoundsException.
                items?.get(item.productOrderIndex)?.let(currentOrderItems::add)
            }
            // An existing item with zero or null quantity is only removed, which deletes that line
            // from the order.
            if ((item.quantity ?: 0) > 0) {
                currentAddedItems.add(item)
            }
        }
        if (currentOrderItems.isNotEmpty()) {
            items?.removeAll(currentOrderItems.toSet())
        }
        if (currentAddedItems.isNotEmpty()) {
            // Re-added lines go through merging, so they may join another remaining line with the
            // same product and booking.
            addTicketsOrderItems(currentAddedItems)
        }
        val newItems: ArrayList<TicketsOrderItemBO> = arrayListOf()
        ticketsOrderItems.forEach { newItem ->
            if (newItem.productOrderIndex < 0) {
                newItems.add(newItem)
            }
        }
        // This call runs even when newItems is empty, which still recomputes the totals and resets
        // the discount and the invoice flag.
        addTicketsOrderItems(newItems)
    }

    /**
     * Sums the quantities of all lines, counting a null quantity as 0. It gives 0 when items is
     * null.
     */
    val totalUnids: Int get() {
        var totalUnits = 0
        items?.forEach { orderItem ->
            totalUnits += orderItem.quantity ?: 0
        }
        return totalUnits
    }

    fun confirmInvoiceRequest() {
        invoiceRequested = TRUE_VALUE
    }

    fun confirmInvoiceRequest(isConfirmed: Boolean) {
        invoiceRequested = if (isConfirmed) TRUE_VALUE else FALSE_VALUE
    }

    companion object {
        const val ORDER_TYPE_SALE = "VENDA"
        const val PHYSICAL_TITLE_SUPPORT = "5"
        const val PAYMENT_MODE = "1"
        const val FALSE_VALUE = "false"
        const val FABRICATION_TITLE_DEVICE_CODE = "A"
        const val ALLOWED_CODE_T_16_CARD = "605"
        const val ORDER_TYPE_REFUND = "DEVOLUCIO"
        private const val TRUE_VALUE = "true"
    }
}
