package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Holds only the Android rental URI, kept as an unparsed String.
 */
@Keep
data class BikeRentalUrisDTO(
    @JsonKey("android") var androidUri: String,
)
