package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An empty getElevators() result can mean every elevator is OK, not that none exist.
 */
@Keep
data class MetroStationElevatorsBlockBO(
    val name: String,
    private val elevators: List<MetroStationElevatorBO>
) : Serializable {
    // Only exposes the elevators when at least one of them is not working
    fun getElevators(): List<MetroStationElevatorBO> =
        elevators.takeIf { it.any { elevator -> elevator.status != MetroStationElevatorStatusBO.OK } } ?: listOf()
}
