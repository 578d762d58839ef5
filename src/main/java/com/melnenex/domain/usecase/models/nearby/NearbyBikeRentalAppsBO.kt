/*
 * Wraps a NearbyBikeRentalAndroidBO, which here is required and never null.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
data class NearbyBikeRentalAppsBO(
    val androidRental: NearbyBikeRentalAndroidBO
)
