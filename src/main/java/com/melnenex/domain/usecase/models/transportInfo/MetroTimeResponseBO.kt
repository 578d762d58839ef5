/*
 * Bundles every line's data under one Date; serializing it requires each nested list element to be
 * Serializable as well.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class MetroTimeResponseBO(
    val timestamp: Date,
    val lines: List<MetroTimeLineBO>
) : Serializable
