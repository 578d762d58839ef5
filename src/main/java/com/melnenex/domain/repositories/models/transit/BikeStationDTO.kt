package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Both station codes and status are non-null, while name, address, town, capacity and altitude may
 * be null.
 */
@Keep
data class BikeStationDTO(
    @c_2("id_estacio")
    var idEstacion: String,
    @c_2("codi_estacio")
    var codiEstacion: String,
    @c_2("nom_estacio")
    var stationName: String?,
    @c_2("adreca")
    var stationAddress: String?,
    @c_2("nom_municipi")
    var townName: String?,
    @c_2("capacitat")
    var capacity: Int?,
    @c_2("altitud")
    var altitude: String?,
    @c_2("status")
    var status: BikeStationStatusDTO,
)
