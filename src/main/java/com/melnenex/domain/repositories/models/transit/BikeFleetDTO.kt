/*
 * Describes one bike of a fleet as Gson parses it, with nested model, autonomy, location and
 * optional rental URI objects, each under its own JSON key.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BikeFleetDTO(
    @SerializedName("id_bici") var bikeId: String,
    @SerializedName("transit_namespace") var transitNamespace: String,
    @SerializedName("matricula") var bikePlate: String,
    @SerializedName("model") var bikeModel: BikeModelDTO,
    @SerializedName("autonomia") var bikeAutonomy: BikeAutonomyDTO,
    @SerializedName("is_reserved") var isReserved: Boolean,
    @SerializedName("is_diabled") var isDisabled: Boolean,
    @SerializedName("ubicacio") var location: BikeLocationDTO,
    @SerializedName("rental_uris") var rentalUris: BikeRentalUrisDTO?,
)
