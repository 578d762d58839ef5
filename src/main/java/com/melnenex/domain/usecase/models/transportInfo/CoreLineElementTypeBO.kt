/*
 * Enum of two element kinds, each holding a fixed string value.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class CoreLineElementTypeBO constructor(val value: String) : Serializable {
    STATION("estacions"),
    STOP("parades")
}
