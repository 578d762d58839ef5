package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import json.JsonKey

/**
 * The timestamp and info fields are non-null, but info may be an empty list.
 */
@Keep
data class NearbyBikeRentalDTO(
	@JsonKey("timestamp")
	val timeStamp: Long,
	@JsonKey("info")
	val info: List<NearbyBikeRentalInfoDTO>,
)
