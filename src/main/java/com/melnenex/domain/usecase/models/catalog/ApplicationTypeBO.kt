/*
 * Enumerates the two application types, PERCENTUAL and VALOR_FIX, and is Serializable.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class ApplicationTypeBO : Serializable {
    PERCENTUAL,
    VALOR_FIX
}
