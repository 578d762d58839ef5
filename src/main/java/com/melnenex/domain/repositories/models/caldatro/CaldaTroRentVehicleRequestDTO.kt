/*
 * Wraps a single integer vehicle code in a data class.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentVehicleRequestDTO(val vehicleCode: Int)
