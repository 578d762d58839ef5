package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2

/**
 * number falls back to 0 when not passed; a null status is distinct from NO_INFO.
 */
@Keep
data class MetroStationElevatorDTO(
    @c_2("num_ascensor") val number: Int = 0,
    @c_2("estat_ascensor") val status: MetroStationElevatorStatusDTO?,
)
