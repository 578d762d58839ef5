/*
 * Serializable enum of equivalence types with a single constant.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class EquivalenceTypeBO : Serializable { BESCANVI_AMPLIACIO_SERVEI}
