package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import json.JsonKey

/**
 * Both links are nullable, so callers must handle either one being missing.
 */
@Keep
data class NearbyBikeRentalAndroidDTO(
	@JsonKey("store_uri")
	val storeUri: String?,
	@JsonKey("discovery_uri")
	val discoveryUri: String?
)
