/*
 * A discount applied to a whole order, with its total amount and optional coupon codes.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

@Keep
data class FinalDiscountBO(
    val discountCode: String,
    val discountName: String,
    val discountValue: Double?,
    val totalAmount: Double,
    val discountCouponsElectronicCodes: List<String>? = null
) {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var discountConcepts: List<DiscountConceptBO>? = null
}
