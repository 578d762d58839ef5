package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2

/**
 * One block groups the elevators; elevators is declared non-null.
 */
@Keep
data class MetroStationElevatorsBlockDTO(
    @c_2("nom_bloc") val name: String,
    @c_2("ascensors") val elevators: List<MetroStationElevatorDTO>
)
