/*
 * Holds the Android rental URI string, read from the android key.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeRentalUrisDTO(
    @SerializedName("android") var androidUri: String,
)
