/*
 * Bundles invoice request data; contact email, identification and address are required.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.melnenex.domain.repositories.models.invoices.DocumentTypeDTO

@Keep
data class InvoiceRequestDTO(
    val invoiceNumber: String?,
    val contactData: String?,
    val contactEmail: String,
    val fiscalAddress: FiscalAddressDTO,
    val identificationNumber: String,
    val identificationType: DocumentTypeDTO,
    val registeredName: String,
    val companyOrProfessional: Boolean
) {
    /**
     * Body properties, so equals, hashCode, toString and copy ignore them; both always hold these
     * constants.
     */
    val customerType: String = "PARTICULAR"
    val companyCode: String = "-"
}
