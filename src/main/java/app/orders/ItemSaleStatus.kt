/*
 * Fixed set of item sale status values, declared Serializable for use inside serialized objects.
 */
package app.orders

import java.io.Serializable

enum class ItemSaleStatus : Serializable {
    Simple,
    SimpleReav,
    TypeNull,
    FullAfterSale,
    FullCanceled,
    CompletaReav,
    NegativaCompletaReav,
    CompletaRegimenGeneral,
    NegativaCompletaRegimGeneral,
    CompletaPostVendaReav,
    NegativaCompletaPostVendaReav
}
