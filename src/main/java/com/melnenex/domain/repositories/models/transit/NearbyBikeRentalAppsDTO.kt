/*
 * Wraps the entry found under the android key of a rental_apps object.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NearbyBikeRentalAppsDTO(
	@SerializedName("android")
	val androidRental: NearbyBikeRentalAndroidDTO,
)
