/*
 * Serializable elevator record keyed by number; status defaults to OK but may also be null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorBO(
    val number: Int = 0,
    val status: MetroStationElevatorStatusBO? = MetroStationElevatorStatusBO.OK
) : Serializable
