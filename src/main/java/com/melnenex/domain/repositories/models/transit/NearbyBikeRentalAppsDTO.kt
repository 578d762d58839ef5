package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import json.JsonKey

/**
 * Only the android entry is mapped, and it is declared non-null.
 */
@Keep
data class NearbyBikeRentalAppsDTO(
	@JsonKey("android")
	val androidRental: NearbyBikeRentalAndroidDTO,
)
