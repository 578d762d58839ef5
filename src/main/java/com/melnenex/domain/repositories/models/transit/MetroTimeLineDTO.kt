/*
 * Gson-mapped metro line with its stations; lineCode is nullable here, while each nested
 * MetroTimeStationDTO has a non-null one.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroTimeLineDTO(
        @SerializedName("codi_linia") val lineCode: Int?,
        @SerializedName("nom_linia") val lineName: String?,
        @SerializedName("estacions") val stations: List<MetroTimeStationDTO>)
