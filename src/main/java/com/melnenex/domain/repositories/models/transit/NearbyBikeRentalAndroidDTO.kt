/*
 * Two nullable URI strings for an Android rental app, read from store_uri and discovery_uri.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NearbyBikeRentalAndroidDTO(
	@SerializedName("store_uri")
	val storeUri: String?,
	@SerializedName("discovery_uri")
	val discoveryUri: String?
)
