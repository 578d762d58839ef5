/*
 * Holds one discount applied to an order line.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Only discountAmount and discountName must be passed; every other property defaults to null.
 */
@Keep
data class TicketOrderItemDiscountBO(
        var quantity: Double? = null,
        val discountCode: String? = null,
        val finalAmount: Double? = null,
        var discountValue: Double? = null,
        val discountAmount: Double?,
        val discountCouponsElectronicCodes: List<String>? = null,
        val discountName: String
    ) : Serializable
