package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Only rentalUris is nullable; every other field is declared non-null. JSON keys must match the
 * payload exactly, whatever the property is called.
 */
@Keep
data class BikeFleetDTO(
    @JsonKey("id_bici") var bikeId: String,
    @JsonKey("transit_namespace") var transitNamespace: String,
    @JsonKey("matricula") var bikePlate: String,
    @JsonKey("model") var bikeModel: BikeModelDTO,
    @JsonKey("autonomia") var bikeAutonomy: BikeAutonomyDTO,
    @JsonKey("is_reserved") var isReserved: Boolean,
    @JsonKey("is_diabled") var isDisabled: Boolean,
    @JsonKey("ubicacio") var location: BikeLocationDTO,
    @JsonKey("rental_uris") var rentalUris: BikeRentalUrisDTO?,
)
