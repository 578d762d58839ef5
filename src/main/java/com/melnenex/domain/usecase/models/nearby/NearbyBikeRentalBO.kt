/*
 * Pairs a Long timestamp with a list of NearbyBikeRentalInfoBO entries.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
data class NearbyBikeRentalBO(
    val timeStamp: Long,
    val info: List<NearbyBikeRentalInfoBO>
)
