/*
 * Top-level bike rental payload: a Long timestamp and the list of NearbyBikeRentalInfoDTO entries
 * read from info.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NearbyBikeRentalDTO(
	@SerializedName("timestamp")
	val timeStamp: Long,
	@SerializedName("info")
	val info: List<NearbyBikeRentalInfoDTO>,
)
