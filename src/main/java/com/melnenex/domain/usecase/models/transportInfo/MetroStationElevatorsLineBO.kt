/*
 * Serializable line node that only holds its stations and carries no identifier of its own.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorsLineBO(
    val stations: List<MetroStationElevatorsStationBO>
) : Serializable
