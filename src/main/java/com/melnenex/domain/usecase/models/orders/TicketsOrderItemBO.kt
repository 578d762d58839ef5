/*
 * Represents one line of a ticket order and derives its money fields from the attached product and
 * quantity. The create factory fills a new item from a product, computes the gross amount and the
 * tax contained in it, sets fixed support codes and then applies booking availability. refreshData
 * repeats the same arithmetic after quantity or product change. Both paths require product to be
 * non-null and reset the discount to zero.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import app.orders.RechargeRequest
import app.orders.applyAvailableBooking
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import java.io.Serializable
import java.math.BigDecimal

@Keep
class TicketsOrderItemBO : Serializable {
    var parentProduct: IProductBO? = null
    var productOrderIndex: Int = -1
    var productCode: String? = null
    var productAmount: BigDecimal? = null
    var productPrice: Double? = null
    var quantity: Int? = null
    var discountAmount: BigDecimal? = null
    var numOfZones: Int? = null
    var itemDetails: ArrayList<TicketsOrderItemDetailBO>? = null
    var taxTypeCode: String? = null
    var taxAmount: BigDecimal? = null
    var invoiceNumber: String? = null
    var finalAmount: BigDecimal? = null
    var physicalTitleSupportCode: String? = null
    var fabricationTitleDeviceCode: String? = null
    var itemDiscounts: List<TicketOrderItemDiscountBO>? = null
    var rechargeRequest: RechargeRequest? = null
    var product: ProductBO? = null
    var availableBooking: TripsAvailableBO? = null
    var isSupport: Boolean = false
    var susOperationId: String? = null
    /**
     * Recomputes the amounts from quantity and product.finalPrice. It throws if product is null,
     * and leaves productAmount, finalAmount and taxAmount null when quantity is null. For example,
     * quantity 2 and finalPrice 2.5 give 5.0.
     */
    fun refreshData() {
        productAmount = quantity?.let {
            BigDecimal(it).multiply(BigDecimal(product!!.finalPrice.toString()))
        }
        finalAmount = productAmount
        discountAmount = BigDecimal("0.0")
        val tax = product!!.tax
        if (tax != null) {
            // Extracts the tax already included in the amount as amount × rate ÷ (1 + rate). The
            // int argument of divide is a rounding mode, so the result keeps the scale of the
            // product: with 10.00 and a rate of 0.1 this gives 1.000 ÷ 1.1 = 0.909.
            taxAmount = finalAmount?.let {bd ->
                bd.multiply(BigDecimal(tax.value.toString())).divide(BigDecimal("${1 + tax.value}"),4)
            }
            taxTypeCode = tax.applicationType.toString()
        } else {
            taxAmount = BigDecimal("0.0")
            taxTypeCode = ""
        }
        productPrice = product?.finalPrice
    }

    companion object {
        fun create(
            parentProduct: IProductBO,
            productBO: ProductBO,
            quanity: Int,
            availableToBook: TripsAvailableBO?
        ): TicketsOrderItemBO {
            val item = TicketsOrderItemBO()
            item.parentProduct = parentProduct
            item.product = productBO
            item.productCode = item.product?.code
            item.productAmount = BigDecimal(quanity).multiply(BigDecimal(item.product!!.finalPrice.toString()))
            item.quantity = quanity
            item.finalAmount = item.productAmount
            item.discountAmount = BigDecimal("0.0")
            val tax = item.product!!.tax
            if (tax != null) {
                item.taxAmount = item.finalAmount?.let {bd ->
                    bd.multiply(BigDecimal(tax.value.toString())).divide(BigDecimal("${1 + tax.value}"),4)
                }
                item.taxTypeCode = tax.applicationType.toString()
            } else {
                item.taxAmount = BigDecimal("0.0")
                item.taxTypeCode = ""
            }
            item.physicalTitleSupportCode = "5"
            item.fabricationTitleDeviceCode = "A"
            item.productPrice = item.product?.finalPrice
            // Booking availability is applied only after every pricing field is set; a null
            // availableToBook is handed on as it is.
            item.applyAvailableBooking(availableToBook)
            return item
        }
    }
}
