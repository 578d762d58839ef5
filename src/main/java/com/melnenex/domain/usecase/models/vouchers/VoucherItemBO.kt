/*
 * Describes one line of a voucher: product code, zone number, ticket code, quantity, and an
 * optional booking date and tag.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.catalog.ProductBO

import java.io.Serializable
import java.util.Date

@Keep
data class VoucherItemBO(
        val productCode: String?,
        val productZoneNumber: Int?,
        val ticketCode: String?,
        val quantity: Int?,
        var product: ProductBO?,
        val productName: String?,
        val bookingDate: Date?,
        val bookingTag: String?
) : Serializable
