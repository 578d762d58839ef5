/*
 * Serializable enum of four bonification types, declared starting with SENSE_BONIFICACIO.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class BonificationTypeDTO: Serializable {
    SENSE_BONIFICACIO,
    ATURAT,
    FAMILIA_NOMBROSA_GENERAL,
    FAMILIA_NOMBROSA_ESPECIAL
}
