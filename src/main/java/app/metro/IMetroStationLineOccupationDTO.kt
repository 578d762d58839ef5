/*
 * Gson-mapped occupancy percentage of a metro station line, read from percentatge_ocupacio.
 */
package app.metro

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IMetroStationLineOccupationDTO(
    @SerializedName("percentatge_ocupacio")
    val percentageOccupation: Int
) : Serializable
