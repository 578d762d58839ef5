/*
 * Holds two nullable URIs, as strings, for an Android rental app.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
data class NearbyBikeRentalAndroidBO(
    val storeUri: String?,
    val discoveryUri: String?
)
