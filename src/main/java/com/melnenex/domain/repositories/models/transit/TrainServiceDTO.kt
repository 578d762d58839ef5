package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * destinationStationName is nullable, so the destination may be absent.
 */
@Keep
data class TrainServiceDTO(
    @field:c_2("nom_estacio_desti") val destinationStationName: String?
)
