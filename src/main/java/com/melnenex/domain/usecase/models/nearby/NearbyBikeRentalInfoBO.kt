/*
 * Describes one rental system by id, language and time zone; rentalApps may be null.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
data class NearbyBikeRentalInfoBO(
    val systemId: String,
    val language: String,
    val timeZone: String,
    val rentalApps: NearbyBikeRentalAppsBO?
)
