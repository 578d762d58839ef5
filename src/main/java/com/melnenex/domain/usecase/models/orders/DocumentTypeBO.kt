/*
 * Kinds of identity document, kept Serializable so values fit inside serialized objects.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class DocumentTypeBO : Serializable {
    NIF,
    NIE,
    CIF,
    ALTRES
}
