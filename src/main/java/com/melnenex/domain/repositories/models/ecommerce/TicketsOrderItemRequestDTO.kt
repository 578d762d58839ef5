/*
 * Builds a Serializable request object by reading every field of a TicketsOrderItemDTO once, at
 * construction. Later changes to the source's properties are not reflected in it. Gson's
 * SerializedName annotations fix each JSON key.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

@Keep
class TicketsOrderItemRequestDTO(ticketsOrderItem: TicketsOrderItemDTO) : Serializable {
    /**
     * Each key is pinned here, so renaming a Kotlin property leaves the JSON wire format
     * unchanged.
     */
    @SerializedName("productCode")
    val productCode: String? = ticketsOrderItem.productCode

    @SerializedName("productPrice")
    val productPrice: Double? = ticketsOrderItem.productPrice

    @SerializedName("quantity")
    val quantity: Int? = ticketsOrderItem.quantity

    @SerializedName("productAmount")
    val productAmount: BigDecimal? = ticketsOrderItem.productAmount

    @SerializedName("discountAmount")
    val discountAmount: BigDecimal? = ticketsOrderItem.discountAmount

    @SerializedName("taxAmount")
    val taxAmount: BigDecimal? = ticketsOrderItem.taxAmount

    @SerializedName("finalAmount")
    val finalAmount: BigDecimal? = ticketsOrderItem.finalAmount

    @SerializedName("taxTypeCode")
    val taxTypeCode: String? = ticketsOrderItem.taxTypeCode

    @SerializedName("fabricationTitleDeviceCode")
    val fabricationTitleDeviceCode: String? = ticketsOrderItem.fabricationTitleDeviceCode

    @SerializedName("physicalTitleSupportCode")
    val physicalTitleSupportCode: String? = ticketsOrderItem.physicalTitleSupportCode

    @SerializedName("itemDiscounts")
    val itemDiscounts: List<TicketOrderItemDiscountDTO>? = ticketsOrderItem.itemDiscounts

    /**
     * Gson serializes fields, including private ones, so each element's private itemNumber is
     * still written next to its parameters.
     */
    @SerializedName("itemParameters")
    val itemParameters: List<TicketsOrderItemParameterDTO>? = ticketsOrderItem.itemParameters

    @SerializedName("itemDetails")
    val itemDetails: List<TicketsOrderItemDetailDTO>? = ticketsOrderItem.itemDetails


}
