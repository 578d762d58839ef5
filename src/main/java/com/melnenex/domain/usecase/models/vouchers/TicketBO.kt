/*
 * Carries a ticket's codes, order code and product name as read-only values; only the attached
 * ProductBO can be replaced after construction.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.catalog.ProductBO

@Keep
data class TicketBO(
        val ticketElectronicCode: String?,
        val orderCode: String?,
        val productName: String?,
        val productCode: String?,
        val ticketCode: String?,
        var product: ProductBO?
)
