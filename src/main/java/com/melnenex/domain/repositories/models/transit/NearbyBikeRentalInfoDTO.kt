/*
 * One rental system entry with id, language and time zone strings; rentalApps is nullable, so an
 * entry may carry no app links.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NearbyBikeRentalInfoDTO(
	@SerializedName("system_id")
	val systemId: String,
	@SerializedName("language")
	val language: String,
	@SerializedName("timezone")
	val timeZone: String,
	@SerializedName("rental_apps")
	val rentalApps: NearbyBikeRentalAppsDTO?
)
