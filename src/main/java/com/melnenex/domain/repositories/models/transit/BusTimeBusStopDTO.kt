package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * stopCode falls back to 0 when not passed, but lines must always be given.
 */
@Keep
data class BusTimeBusStopDTO(
    @c_2("codi_parada") val stopCode: Int = 0,
    @c_2("linies_trajectes") val lines: List<BusTimeBusLineDTO>
)
