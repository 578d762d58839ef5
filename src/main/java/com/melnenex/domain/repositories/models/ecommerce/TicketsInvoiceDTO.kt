/*
 * Holds a ticket order's invoice data as a mutable serializable object and converts its raw
 * invoiceType string into a TicketsInvoiceTypeDTO value. Callers set the nullable fields after
 * construction, while companyCode is fixed and customerType starts as PARTICULAR.
 * getMainTicketInvoiceType compares invoiceType against the private string constants in the
 * companion object.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class TicketsInvoiceDTO : Serializable {
    /**
     * Read-only and fixed at "-", so every instance reports the same company code.
     */
    val companyCode = "-"
    var contactData: String? = null
    var contactEmail: String? = null
    var customerCode: String? = null
    var customerRequestsInvoice: Boolean? = null
    var invoiceDocumentGenerated: Boolean? = null
    var fiscalAddress: TicketsInvoiceAddressDTO? = null
    var invoiceNumber: String? = null
    var registeredName: String? = null
    var customerType: TicketInvoiceCustomerTypeDTO = TicketInvoiceCustomerTypeDTO.PARTICULAR
    var identificationType: String? = null
    var identificationNumber: String? = null
    var originalInvoice: String? = null
    var invoiceType: String? = null
    var companyOrProfessional: Boolean = false

    /**
     * Matching is exact and case-sensitive, and a null or unknown string gives
     * TicketsInvoiceTypeDTO.Null rather than failing; for example, "completa_reav" yields Null.
     */
    fun getMainTicketInvoiceType(): TicketsInvoiceTypeDTO {
        return when (invoiceType) {
            COMPLETA_POST_VENDA_REAV -> TicketsInvoiceTypeDTO.CompletaPostVendaReav
            COMPLETA_REAV -> TicketsInvoiceTypeDTO.CompletaReav
            NEGATIVA_COMPLETA_REAV -> TicketsInvoiceTypeDTO.NegativaCompletaReav
            NEGATIVA_COMPLETA_POST_VENDA_REAV -> TicketsInvoiceTypeDTO.NegativaCompletaPostVendaReav
            NEGATIVA_COMPLETA_REGIM_GENERAL -> TicketsInvoiceTypeDTO.NegativaCompletaRegimGeneral
            FULL_AFTER_SALES_INVOICE -> TicketsInvoiceTypeDTO.FullAfterSale
            SIMPLIFICADA_REGIM_GENERAL -> TicketsInvoiceTypeDTO.Simple
            SIMPLIFICADA_REAV -> TicketsInvoiceTypeDTO.SimpleReav
            COMPLETA_REGIMEN_GENERAL -> TicketsInvoiceTypeDTO.CompletaRegimenGeneral
            FULL_CANCELED_INVOICE -> TicketsInvoiceTypeDTO.FullCanceled
            else -> TicketsInvoiceTypeDTO.Null
        }
    }

    companion object {
        /**
         * This constant's name differs from its value: the string "COMPLETA_POST_VENDA" is what
         * maps to FullAfterSale.
         */
        private const val FULL_AFTER_SALES_INVOICE = "COMPLETA_POST_VENDA"
        /**
         * Likewise, the string "NEGATIVA_COMPLETA_POST_VENDA" is what maps to FullCanceled.
         */
        private const val FULL_CANCELED_INVOICE = "NEGATIVA_COMPLETA_POST_VENDA"
        private const val COMPLETA_REGIMEN_GENERAL = "COMPLETA_REGIMEN_GENERAL"
        private const val SIMPLIFICADA_REGIM_GENERAL = "SIMPLIFICADA_REGIM_GENERAL"
        private const val COMPLETA_REAV = "COMPLETA_REAV"
        private const val SIMPLIFICADA_REAV = "SIMPLIFICADA_REAV"
        private const val NEGATIVA_COMPLETA_REGIM_GENERAL = "NEGATIVA_COMPLETA_REGIM_GENERAL"
        private const val NEGATIVA_COMPLETA_REAV = "NEGATIVA_COMPLETA_REAV"
        private const val COMPLETA_POST_VENDA_REAV = "COMPLETA_POST_VENDA_REAV"
        private const val NEGATIVA_COMPLETA_POST_VENDA_REAV = "NEGATIVA_COMPLETA_POST_VENDA_REAV"
    }
}
