/*
 * Holds a vehicle's battery level, type and state text, and maps the battery level to a bucket
 * index.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroVehicleInfoBO(
    val battery: Int,
    val bikeType: String,
    val stateDescription: String,
    val vehicleCode: String
) {
    fun getBatteryRangeIndex(): Int {
        // Splits 0..100 into eight buckets: 0 alone gives 0, then bands of about 14 (e.g. 30 falls
        // in 28..41, giving 3); values outside 0..100 give -1.
        return when (battery) {
            in 0..0 -> 0
            in 1..13 -> 1
            in 14..27 -> 2
            in 28..41 -> 3
            in 42..55 -> 4
            in 56..69 -> 5
            in 70..83 -> 6
            in 84..100 -> 7
            else -> -1
        }
    }
}
