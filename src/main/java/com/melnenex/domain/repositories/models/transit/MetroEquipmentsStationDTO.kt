package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Kept from code shrinking; stationName may be null, but the equipment list may not.
 */
@Keep
data class MetroEquipmentsStationDTO(
    @c_2("codi_estacio") var stationCode: Int,
    @c_2("nom_estacio") var stationName: String?,
    @c_2("equipaments") var equipment: List<MetroEquipmentsStationEquipmentsDTO>)
