/*
 * Holds one discount applied to a ticket order item, all fields nullable; discountAmount and
 * discountName have no default, so callers must pass them explicitly.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TicketOrderItemDiscountDTO(
        var quantity: Double? = null,
        val discountCode: String? = null,
        val finalAmount: Double? = null,
        var discountValue: Double? = null,
        val discountAmount: Double?,
        val discountCouponsElectronicCodes : List<String>? = null,
        val discountName: String?
) : Serializable
