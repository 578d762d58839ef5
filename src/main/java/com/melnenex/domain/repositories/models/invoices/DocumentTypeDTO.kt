/*
 * Lists the fiscal identification types that a billing record can name.
 */
package com.melnenex.domain.repositories.models.invoices

import androidx.annotation.Keep

@Keep
enum class DocumentTypeDTO {
    NIF,
    NIE,
    CIF,
    ALTRES
}
