/*
 * Holds begin and end bounds, either of which may be null.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DisruptionDateDTO(
    val begin_date: Long?,
    val end_date: Long?
) : Serializable
