/*
 * Lists the fixed set of product types a catalog product can report through productType.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class ProductTypeBO: Serializable {
    BOBINA, LLOGUER_EQUIPS, LLOGUER_SERVEIS, MERCHANDAISING, SNACKS_BEBIDAS, TITOL_TRANSPORT, SUPORT_FISIC, SUBSCRIPCIO, UNKNOWN
}
