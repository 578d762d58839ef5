/*
 * Holds a vehicle's code, type, state description and battery level as an integer.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroVehicleInfoDTO(
    val battery: Int,
    val bikeType: String,
    val stateDescription: String,
    val vehicleCode: String,
)
