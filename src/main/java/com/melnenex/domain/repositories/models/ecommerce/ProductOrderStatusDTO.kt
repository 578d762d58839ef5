/*
 * Lists the order statuses as Serializable enum constants, with NULL as its own explicit value.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class ProductOrderStatusDTO : Serializable {
    PENDENT_BESCANVI,
    BESCANVIAT,
    ANULLAT,
    REGULARITZAT,
    NULL
}
