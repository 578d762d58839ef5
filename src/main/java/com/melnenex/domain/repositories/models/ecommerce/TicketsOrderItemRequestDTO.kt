package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import json.JsonKey
import java.io.Serializable
import java.math.BigDecimal

/**
 * Fields are read from the item once, at construction. The lists are shared references, not
 * copies.
 */
@Keep
class TicketsOrderItemRequestDTO(ticketsOrderItem: TicketsOrderItemDTO) : Serializable {
    /**
     * Each JsonKey fixes the wire name, so renaming a property keeps the serialized key unchanged.
     */
    @JsonKey("productCode")
    val productCode: String? = ticketsOrderItem.productCode

    @JsonKey("productPrice")
    val productPrice: Double? = ticketsOrderItem.productPrice

    @JsonKey("quantity")
    val quantity: Int? = ticketsOrderItem.quantity

    @JsonKey("productAmount")
    val productAmount: BigDecimal? = ticketsOrderItem.productAmount

    @JsonKey("discountAmount")
    val discountAmount: BigDecimal? = ticketsOrderItem.discountAmount

    @JsonKey("taxAmount")
    val taxAmount: BigDecimal? = ticketsOrderItem.taxAmount

    @JsonKey("finalAmount")
    val finalAmount: BigDecimal? = ticketsOrderItem.finalAmount

    @JsonKey("taxTypeCode")
    val taxTypeCode: String? = ticketsOrderItem.taxTypeCode

    @JsonKey("fabricationTitleDeviceCode")
    val fabricationTitleDeviceCode: String? = ticketsOrderItem.fabricationTitleDeviceCode

    @JsonKey("physicalTitleSupportCode")
    val physicalTitleSupportCode: String? = ticketsOrderItem.physicalTitleSupportCode

    @JsonKey("itemDiscounts")
    val itemDiscounts: List<TicketOrderItemDiscountDTO>? = ticketsOrderItem.itemDiscounts

    @JsonKey("itemParameters")
    val itemParameters: List<TicketsOrderItemParameterDTO>? = ticketsOrderItem.itemParameters

    @JsonKey("itemDetails")
    val itemDetails: List<TicketsOrderItemDetailDTO>? = ticketsOrderItem.itemDetails


}
