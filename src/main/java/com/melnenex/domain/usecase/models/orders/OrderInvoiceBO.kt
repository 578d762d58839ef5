/*
 * Describes an order's invoice: its number and type, and whether the invoice document was
 * generated.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import app.orders.ItemSaleStatus
import java.io.Serializable

@Keep
data class OrderInvoiceBO(
    val invoiceDocumentGenerated: Boolean,
    val invoiceNumber: String,
    val invoiceType: ItemSaleStatus
) : Serializable
