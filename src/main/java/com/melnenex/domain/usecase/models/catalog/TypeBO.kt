/*
 * Eight value kinds, NONE among them; the class can be serialized.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class TypeBO : Serializable {
    STRING,
    PASSWORD,
    INTEGER,
    BOOLEAN,
    DECIMAL,
    URL,
    DATE,
    NONE
}
