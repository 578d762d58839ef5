/*
 * Serializable elevator states; a block treats every value except OK, null included, as not
 * working.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class MetroStationElevatorStatusBO : Serializable {
    OK,
    KO,
    NO_INFO,
    UNKNOWN
}
