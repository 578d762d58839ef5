/*
 * A Serializable enum kept by @Keep that has exactly one constant.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class EquivalenceTypeDTO : Serializable {
    BESCANVI_AMPLIACIO_SERVEI
}
