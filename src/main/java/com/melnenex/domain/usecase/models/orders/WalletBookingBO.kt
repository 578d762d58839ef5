/*
 * Serializable wallet booking record: booking fields are fixed at construction, and product
 * details can be attached later through mutable properties.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.util.Date

@Keep
data class WalletBookingBO(
        val bookingCode: String,
        val routeCode: String,
        val serviceCode: String,
        val bookingDate: Date,
        val paymentStatus: String,
        val productCode: String,
        val ticketCode: String,
        val ticketNum: Int,
        val bookingSize: Int,
        val departureDateTime: Date?,
        val returnDateTime: Date?
) : Serializable {
    /**
     * These three properties sit outside the constructor, so the data class's generated equals,
     * hashCode, copy and toString ignore them.
     */
    var product: ProductBO? = null
    var superProductName: String? = null
    var superProductDescription: String? = null
}
