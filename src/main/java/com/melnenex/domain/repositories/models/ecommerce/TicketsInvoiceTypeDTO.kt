/*
 * Serializable set of invoice kinds returned by TicketsInvoiceDTO.getMainTicketInvoiceType; Null
 * marks a missing or unrecognized type string, not a Kotlin null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class TicketsInvoiceTypeDTO : Serializable {
    Simple,
    SimpleReav,
    Null,
    FullAfterSale,
    FullCanceled,
    CompletaReav,
    NegativaCompletaReav,
    CompletaRegimenGeneral,
    NegativaCompletaRegimGeneral,
    CompletaPostVendaReav,
    NegativaCompletaPostVendaReav
}
