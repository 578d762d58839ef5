/*
 * Mutable serializable record of one ticket order line, holding BigDecimal amounts, product and
 * support codes, and nested parameters, details, discounts and recharge data. Gson fills it from
 * JSON, with annotations mapping key names that differ. Every field starts null, so readers must
 * handle absent values.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

import ecommerce.tickets.RechargeRequestDTO

@Keep
class TicketsOrderItemDTO : Serializable {
    var quantity: Int? = null
    var taxAmount: BigDecimal? = null
    var productAmount: BigDecimal? = null
    var discountAmount: BigDecimal? = null
    var finalAmount: BigDecimal? = null
    var taxTypeCode: String? = null
    var productCode: String? = null
    var physicalTitleSupportCode: String? = null
    var fabricationTitleDeviceCode: String? = null
    var invoiceNumber: String? = null
    var productDescription: String? = null
    var itemParameters: List<TicketsOrderItemParameterDTO>? = null
    /**
     * Gson reads the JSON key "rechargeStatus" into this field, not a key named after the
     * property.
     */
    @field:SerializedName("rechargeStatus")
    var rechargeRequest: RechargeRequestDTO? = null
    var productPrice: Double? = null
    var numOfZones: Int? = null
    var product: ProductDTO? = null
    var isSupport: Boolean? = null
    var itemDetails: List<TicketsOrderItemDetailDTO>? = null
    var itemDiscounts: List<TicketOrderItemDiscountDTO>? = null
    /**
     * The JSON key "returnDeadline" maps here despite the different capitalization of the property
     * name.
     */
    @field:SerializedName("returnDeadline")
    var returnDeadLine: Date? = null
    @field:SerializedName("susOperationId")
    var susOperationId: String? = null
}
