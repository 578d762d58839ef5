/*
 * Builds an order request body from a ProductOrderDTO. The constructor copies the order fields
 * across and wraps every source item in a TicketsOrderItemRequestDTO. The SerializedName
 * annotations set the JSON keys Gson writes, so deviceInfoOrder is sent as deviceInformation,
 * while deliveryAddress has no annotation and keeps its property name. deviceInfoOrder is the only
 * field the constructor leaves null, so a caller must assign it after construction. Otherwise
 * Gson, which skips null fields by default, leaves it out of the body.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

@Keep
class CreateOrderRequestDTO(productOrder: ProductOrderDTO) {
    @SerializedName("deviceInformation")
    var deviceInfoOrder: DeviceInfoOrderDTO? = null

    @SerializedName("equipmentCode")
    var equipmentCode: String? = null

    @SerializedName("originalOrderCode")
    var originalOrderCode: String? = null

    @SerializedName("orderDatetime")
    var orderDatetime: Date? = null

    @SerializedName("paymentModeCode")
    var paymentModeCode: String? = null

    @SerializedName("orderType")
    var orderType: String? = null

    @SerializedName("productAmount")
    var productAmount: BigDecimal? = null

    @SerializedName("discountAmount")
    var discountAmount: BigDecimal? = null

    @SerializedName("finalAmount")
    var finalAmount: BigDecimal? = null

    @SerializedName("orderLanguage")
    var orderLanguage: String? = null

    @SerializedName("invoiceRequested")
    var invoiceRequested: String? = null

    @SerializedName("invoiceRequest")
    var invoiceRequest: TicketsInvoiceDTO? = null

    @SerializedName("customerInformation")
    var customerInformation: CustomerInformationDTO? = null

    @SerializedName("items")
    var items: ArrayList<TicketsOrderItemRequestDTO>? = null

    @SerializedName("coordinates")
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
        // items is always replaced with a new list, so it ends up empty rather than null when the
        // source order has no items.
        items = ArrayList()
        coordinates = productOrder.coordinates
        deliveryAddress = productOrder.deliveryAddress
        // Each source item becomes a new TicketsOrderItemRequestDTO, in source order. The items!!
        // cannot fail because the list was assigned just above.
        productOrder.items?.let {
            for (dto in it) {
                items!!.add(TicketsOrderItemRequestDTO(dto))
            }
        }
    }
}
