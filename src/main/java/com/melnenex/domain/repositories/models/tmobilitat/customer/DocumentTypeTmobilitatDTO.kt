/*
 * Fixed set of document kinds that DocumentDTO.documentType can declare.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
enum class DocumentTypeTmobilitatDTO {
    DNI,
    PASSPORT,
    NIF,
    FAMILY_BOOK,
    NIE,
    IDENTIFICATION_DOCUMENT,
    OTHER;
}
