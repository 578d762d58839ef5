package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2

/**
 * Root of the elevator data, running lines then stations, all declared non-null.
 */
@Keep
data class MetroStationElevatorsResponseDTO(
    @c_2("linies") val lines: List<MetroStationElevatorsLineDTO>
)
