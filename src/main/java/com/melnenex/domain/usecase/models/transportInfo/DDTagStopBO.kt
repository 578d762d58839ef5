/*
 * Pairs a stop's code and name with its ddtagcode and TransitType, without implementing
 * Serializable.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import app.transit.TransitType

@Keep
data class DDTagStopBO(
    val code: String,
    val name: String,
    val ddtagcode: String,
    val transitNamespace: TransitType,
)
