/*
 * Holds one nullable field: the destination station name read from nom_estacio_desti.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrainServiceDTO(
    @field:SerializedName("nom_estacio_desti") val destinationStationName: String?
)
