/*
 * Collects order items under one product, with catalog name, code and text assigned later.
 * Equality and hashing use only items and product, so two groups that differ only in those mutable
 * fields are equal.
 */
package app.orders

import com.melnenex.domain.usecase.models.catalog.CatalogTextBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

class ItemGroup(
        val items: ArrayList<TicketsOrderItemBO>,
        val product: IProductBO?
) {

    var catalogText: CatalogTextBO? = null
    var name: String? = null
    var code: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false

        if (items != other.items) return false
        if (product != other.product) return false

        return true
    }

    /**
     * Matches equals by combining the list hash with the product's, using 0 for a null product.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (product?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemGroupBO(" +
                "items=$items, " +
                "product=$product" +
                ")"
    }
}
