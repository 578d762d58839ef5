/*
 * Holds one line of a past order: product, status, quantity, amounts, tax codes and discounts.
 * Details and a return deadline can be set after construction. @Keep stops code shrinking from
 * removing it, and Serializable lets it be stored or passed whole.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

@Keep
data class HistoryOrderItemBO(
    val productCode: String,
    val productDescription: String?,
    val parentDescription: String,
    var product: ProductBO?,
    var orderStatus: ProductOrderStatusBO?,
    var quantity: Int,
    val productAmount: BigDecimal?,
    val finalAmount: BigDecimal?,
    val discountAmount: BigDecimal?,
    val taxAmount: BigDecimal?,
    val taxTypeCode: String?,
    val fabricationTitleDeviceCode: String?,
    val physicalTitleSupportCode: String?,
    val productPrice: Double?,
    val itemDiscounts: List<TicketOrderItemDiscountBO>?
) : Serializable {
    /**
     * This and returnDeadLine are declared in the body, so equals, hashCode, copy and toString
     * ignore them.
     */
    var itemDetails: ArrayList<TicketsOrderItemDetailBO>? = null
    var returnDeadLine: Date? = null
}
