package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Document Type
 * DNI                      Spanish identity document
 * PASSPORT                 Passport
 * NIF                      Spanish tax entity
 * FAMILY_BOOK              Family book
 * NIE                      Spanish foreigner identity number
 * IDENTIFICATION_DOCUMENT  Other identification file
 * OTHER                    Other
 */
@Keep
enum class DocumentTypeTmobilitatBO: Serializable {
    /**
     * Java serialization stores enum constants by name. Renaming or removing one breaks reading
     * previously serialized values.
     */
    DNI,
    PASSPORT,
    NIF,
    FAMILY_BOOK,
    NIE,
    IDENTIFICATION_DOCUMENT,
    OTHER
}
