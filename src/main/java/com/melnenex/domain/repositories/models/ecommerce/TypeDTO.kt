/*
 * Serializable set of value types; each constant's value string equals its name, so both must
 * change together.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class TypeDTO(val value: String): Serializable {
    STRING("STRING"),
    PASSWORD("PASSWORD"),
    INTEGER("INTEGER"),
    BOOLEAN("BOOLEAN"),
    DECIMAL("DECIMAL"),
    URL("URL"),
    DATE("DATE"),
    NONE("NONE")
}
