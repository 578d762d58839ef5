package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import json.JsonKey

/**
 * rentalApps is nullable, so a system may come without any app links.
 */
@Keep
data class NearbyBikeRentalInfoDTO(
	@JsonKey("system_id")
	val systemId: String,
	@JsonKey("language")
	val language: String,
	@JsonKey("timezone")
	val timeZone: String,
	@JsonKey("rental_apps")
	val rentalApps: NearbyBikeRentalAppsDTO?
)
