package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import bc.c_2
import java.math.BigDecimal
import java.util.Date

/**
 * Built from a ProductOrderDTO. deviceInfoOrder is never set here and stays null until a caller
 * assigns it.
 */
@Keep
class CreateOrderRequestDTO(productOrder: ProductOrderDTO) {
    @c_2("deviceInformation")
    var deviceInfoOrder: DeviceInfoOrderDTO? = null

    @c_2("equipmentCode")
    var equipmentCode: String? = null

    @c_2("originalOrderCode")
    var originalOrderCode: String? = null

    @c_2("orderDatetime")
    var orderDatetime: Date? = null

    @c_2("paymentModeCode")
    var paymentModeCode: String? = null

    @c_2("orderType")
    var orderType: String? = null

    @c_2("productAmount")
    var productAmount: BigDecimal? = null

    @c_2("discountAmount")
    var discountAmount: BigDecimal? = null

    @c_2("finalAmount")
    var finalAmount: BigDecimal? = null

    @c_2("orderLanguage")
    var orderLanguage: String? = null

    @c_2("invoiceRequested")
    var invoiceRequested: String? = null

    @c_2("invoiceRequest")
    var invoiceRequest: TicketsInvoiceDTO? = null

    @c_2("customerInformation")
    var customerInformation: CustomerInformationDTO? = null

    @c_2("items")
    var items: ArrayList<TicketsOrderItemRequestDTO>? = null

    @c_2("coordinates")
    var coordinates: List<Double>? = null

    var deliveryAddress: DeliveryAddressDTO? = null

    init {
        equipmentCode = productOrder.equipmentCode
        originalOrderCode = productOrder.originalOrderCode
        orderDatetime = productOrder.orderDatetime
        paymentModeCode = productOrder.paymentModeCode
        orderType = productOrder.orderType
        productAmount = productOrder.productAmount
        discountAmount = productOrder.discountAmount
        finalAmount = productOrder.finalAmount
        orderLanguage = productOrder.orderLanguage
        invoiceRequested = productOrder.invoiceRequested
        invoiceRequest = productOrder.invoiceRequest
        customerInformation = productOrder.customerInformation
        // items is never null after construction; it is an empty list when productOrder.items is
        // null.
        items = ArrayList()
        coordinates = productOrder.coordinates
        deliveryAddress = productOrder.deliveryAddress
        // Each source item is wrapped in a TicketsOrderItemRequestDTO, keeping the source order.
        productOrder.items?.let {
            for (dto in it) {
                // items was assigned just above, so the non-null assertion holds.
                items!!.add(TicketsOrderItemRequestDTO(dto))
            }
        }
    }
}
