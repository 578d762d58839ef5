/*
 * Lists the beacon states a bus can have: not detected or lost, away or nearby, each with stopped
 * and door variants, or no information.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep

@Keep
enum class BeaconStatusBO {
    NOT_DETECTED,
    NO_LONGER_DETECTED,
    AWAY,
    AWAY_AND_STOPPED,
    AWAY_WITH_DOORS_OPEN,
    AWAY_HAS_CLOSING_DOORS,
    NEARBY,
    NEARBY_AND_STOPPED,
    NEARBY_WITH_DOORS_OPEN,
    NEARBY_HAS_CLOSING_DOORS,
    NO_INFORMATION
}
