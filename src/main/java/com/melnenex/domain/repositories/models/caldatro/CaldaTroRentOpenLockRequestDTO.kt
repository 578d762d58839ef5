/*
 * Pairs an integer vehicle code with an integer rental id.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
class CaldaTroRentOpenLockRequestDTO(val vehicleCode: Int, val rentalId: Int)
