/*
 * Holds one ecommerce order as a serializable record whose fields Gson maps by name, with only the
 * voucher list taking a different JSON key. The no-argument constructor leaves every field unset.
 * The product-and-quantity constructor builds a complete sale with one line item, working out the
 * amounts and the tax included in the price from the product's active price and tax.
 * isOrderPaymentSucceful then reads the payment status that arrives later.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ecommerce.tickets.DigitalVoucherDataDTO
import ecommerce.tickets.getActivePrice
import ecommerce.tickets.getActiveTax
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * @property orderType Order type (sale or refund, [ProductOrderDTO.Companion.ORDER_TYPE_SALE] [ProductOrderDTO.Companion.ORDER_TYPE_REFUND]).
 */

@Keep
class ProductOrderDTO : Serializable {

    var accountingDate: Date? = null
    var bookings: List<BookingDTO>? = null
    var coordinates: List<Double>? = null
    var customerInformation: CustomerInformationDTO? = null
    var customerInvoices: List<TicketsInvoiceDTO>? = null
    var deliveryAddress: DeliveryAddressDTO? = null

    /**
     * The JSON key is "tickets", not the property name.
     */
    @SerializedName("tickets")
    var digitalVoucherDataList: List<DigitalVoucherDataDTO>? = null
    var equipmentCode: String? = null
    var invoiceRequest: TicketsInvoiceDTO? = null
    var isTMobilitat: Boolean = false
    var orderCode: String? = null
    var orderLanguage: String? = null
    var originalOrderCode: String? = null
    var paymentGatewayType: String? = null
    var paymentStatus: String? = null
    var paymentTransactions: List<TicketsOrderPaymentTransactionDTO>? = null
    var productsDescription: String? = null
    var refunded: String? = null
    var tmobilitatSupport: Boolean = false
    var vouchers: List<VoucherDataDTO>? = null
    var orderDatetime: Date? = null
    var paymentModeCode: String? = null
    var orderType: String? = null
    var productAmount: BigDecimal? = null
    var finalAmount: BigDecimal? = null
    var discountAmount: BigDecimal? = null
    var invoiceRequested: String? = null
    var items: ArrayList<TicketsOrderItemDTO>? = null

    /**
     * Every field stays null, or false for the two flags, until set afterwards, as in
     * deserialization.
     */
    constructor()

    @Suppress("MagicNumber")
    constructor(product: ProductDTO, quantity: Int) {
        this.orderDatetime = Date()
        this.paymentModeCode = PAYMENT_MODE
        this.orderType = ORDER_TYPE_SALE
        // The price goes through its string form, so BigDecimal gets the decimal digits and not
        // the exact binary double. For example, quantity 2 at "5.5" gives 11.0.
        this.productAmount = BigDecimal(quantity).multiply(BigDecimal(product.getActivePrice().toString()))
        // With no discount, the final amount equals the product amount and the discount is zero.
        this.finalAmount = productAmount
        this.discountAmount = BigDecimal("0.0")
        this.invoiceRequested = FALSE_VALUE
        val item = TicketsOrderItemDTO().apply {
            this.productCode = product.code
            this.productAmount = this@ProductOrderDTO.productAmount
            this.quantity = quantity
            this.finalAmount = this@ProductOrderDTO.finalAmount
            this.discountAmount = this@ProductOrderDTO.discountAmount
            val activeTax = product.getActiveTax()
            // The tax is taken out of a tax-inclusive amount as final × rate / (1 + rate), keeping
            // the dividend's scale. For example, 11.0 at rate 0.1 gives 1.10 / 1.1 = 1.00.
            if (activeTax != null) {
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP
                taxAmount = this@ProductOrderDTO.finalAmount?.multiply(BigDecimal(activeTax.value.toString()))?.divide(BigDecimal((1 + activeTax.value).toString()), 4)
                taxTypeCode = activeTax.applicationType.toString()
            } else {
                // Without an active tax, the item carries zero tax and an empty type code.
                taxAmount = BigDecimal("0.0")
                taxTypeCode = ""
            }
            fabricationTitleDeviceCode = FABRICATION_TITLE_DEVICE_CODE
            physicalTitleSupportCode = PHYSICAL_TITLE_SUPPORT
            productPrice = product.getActivePrice()
            this.product = product
        }

        // An order built this way always holds exactly this one item.
        this.items = arrayListOf<TicketsOrderItemDTO>().apply {
            add(item)
        }
    }

    /**
     * Returns true only for an exact match with the success status, so a null or any other status
     * gives false.
     */
    fun isOrderPaymentSucceful(): Boolean {
        return this.paymentStatus == SUCCES_PAYMENT
    }

    companion object {
        const val ORDER_TYPE_SALE: String = "VENDA"
        const val ORDER_TYPE_REFUND: String = "DEVOLUCIO"
        private const val TRUE_VALUE: String = "true"
        private const val FALSE_VALUE: String = "false"
        private const val FABRICATION_TITLE_DEVICE_CODE = "A"
        private const val PHYSICAL_TITLE_SUPPORT: String = "5"
        private const val PAYMENT_MODE: String = "1"
        private const val SUCCES_PAYMENT: String = "PAGAMENT_FINALITZAT_CORRECTAMENT"
    }
}
