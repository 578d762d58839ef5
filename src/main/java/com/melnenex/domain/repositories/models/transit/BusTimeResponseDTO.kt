package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * Both fields are non-null, but busStops may still be an empty list.
 */
@Keep
data class BusTimeResponseDTO(
    val timestamp: Date,
    @c_2("parades") val busStops: List<BusTimeBusStopDTO>
)
