/*
 * Serializable enum of two application types, PERCENTUAL and VALOR_FIX.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class ApplicationTypeDTO: Serializable {
    PERCENTUAL,
    VALOR_FIX,
}
