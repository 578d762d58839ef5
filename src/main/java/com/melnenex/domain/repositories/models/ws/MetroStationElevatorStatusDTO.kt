/*
 * Elevator states that Gson maps from JSON strings by exact constant name.
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep

@Keep
enum class MetroStationElevatorStatusDTO {
    OK,
    KO,
    NO_INFO,
    UNKNOWN
}
