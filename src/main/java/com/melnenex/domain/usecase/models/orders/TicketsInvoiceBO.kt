/*
 * Mutable serializable holder for a ticket order's invoice data: who is billed, how they are
 * identified, and whether an invoice was requested and issued.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TicketsInvoiceBO: Serializable {
    var invoiceType: String? = null
    var registeredName: String? = null
    var companyOrProfessional: Boolean = false
    var identificationType: String? = null
    var identificationNumber: String? = null
    var contactData: String? = null
    var contactEmail: String? = null
    var customerCode: String? = null

    /**
     * These nullable Booleans keep three states: true, false and not yet set.
     */
    var customerRequestsInvoice: Boolean? = null
    var originalInvoice: String? = null
    var invoiceNumber: String? = null
    var invoiceDocumentGenerated: Boolean? = null
    var fiscalAddress: TicketsInvoiceAddressBO? = null
}
