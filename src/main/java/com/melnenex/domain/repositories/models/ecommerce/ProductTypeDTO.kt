/*
 * Lists the nine product categories as Serializable enum constants, with UNKNOWN last.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class ProductTypeDTO : Serializable {
    BOBINA,
    LLOGUER_EQUIPS,
    LLOGUER_SERVEIS,
    MERCHANDAISING,
    SNACKS_BEBIDAS,
    TITOL_TRANSPORT,
    SUPORT_FISIC,
    SUBSCRIPCIO,
    UNKNOWN
}
