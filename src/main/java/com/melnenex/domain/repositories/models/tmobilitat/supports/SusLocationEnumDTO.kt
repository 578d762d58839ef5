/*
 * Names the two locations a support can have; Gson matches constants by exact name.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep

@Keep
enum class SusLocationEnumDTO {
    Device,
    Restoring
}
