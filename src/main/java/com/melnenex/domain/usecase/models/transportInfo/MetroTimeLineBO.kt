/*
 * Groups a line's station entries under a nullable line code and name, and is Serializable so the
 * whole line object can be passed as one value.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroTimeLineBO(
    val lineCode: Int?,
    val lineName: String?,
    val stations: List<MetroTimeStationBO>

) : Serializable
