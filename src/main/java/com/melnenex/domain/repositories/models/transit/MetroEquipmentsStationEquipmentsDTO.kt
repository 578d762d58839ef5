package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Kept from code shrinking; every field here is non-null, including quantity.
 */
@Keep
data class MetroEquipmentsStationEquipmentsDTO(
    @c_2("codi_equipament") var equipmentCode: String,
    @c_2("nom_equipament") var equipmentName: String,
    @c_2("quantitat")  var quantity:Int)
