/*
 * Pairs a bus number with its beacon status for one message.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep

@Keep
data class BeaconMessageBO(
        val busNumber: String,
        val status: BeaconStatusBO
)
