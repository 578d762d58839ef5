/*
 * Holds one order item's number and its parameter list. Instances are built either from a
 * required-item kind plus a raw value, or from a ready-made list. The kind-based path maps the
 * kind to zero or one parameter through createParam.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import ecommerce.tickets.CatalogProductRequiredItemKind
import java.io.Serializable

@Keep
class TicketsOrderItemParameterDTO() : Serializable {

    private var itemNumber: Int? = null
    /**
     * Reading this before one of the secondary constructors sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parameters: List<TicketsOrderItemParameterParametersDTO>

    constructor(itemNumber: Int, code: CatalogProductRequiredItemKind, value: String, encryptKey: String) : this() {
        this.itemNumber = itemNumber
        parameters = mutableListOf<TicketsOrderItemParameterParametersDTO>().apply {
            // A null kind adds nothing, so parameters ends up as an empty list rather than unset.
            createParam(code, value, encryptKey)?.let { add(it) }
        }
    }

    constructor(
        itemNumber: Int?,
        parameters: List<TicketsOrderItemParameterParametersDTO>
    ) : this() {
        this.itemNumber = itemNumber
        this.parameters = parameters
    }

    private fun createParam(code: CatalogProductRequiredItemKind, value: String, encryptKey: String): TicketsOrderItemParameterParametersDTO? {
        return when (code) {
            CatalogProductRequiredItemKind.CatalogProductRequiredItemNull -> null
            // A DNI kind yields a STRING-typed DNI parameter that carries the value as given.
            CatalogProductRequiredItemKind.CatalogProductRequiredItemDNI -> TicketsOrderItemParameterParametersDTO("DNI", "DNI", "STRING", value)
        }
    }
}
