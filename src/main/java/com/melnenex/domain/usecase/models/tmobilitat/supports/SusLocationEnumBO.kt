/*
 * Two-state enum; Java serialization writes only each constant's name.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class SusLocationEnumBO : Serializable {
    Device,

    Restoring
}
