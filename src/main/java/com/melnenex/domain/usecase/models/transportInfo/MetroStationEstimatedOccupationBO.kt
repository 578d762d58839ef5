/*
 * Occupation estimate for one station of a line; the raw value is private and is read through
 * getOccupationLevel.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationEstimatedOccupationBO(
    val lineCode: Int,
    val stationCode: Int,
    val stationName: String,
    val stationOrder: Int,
    private val occupation: Int?
) : Serializable {

    /**
     * Set after construction; as a body property it is left out of equals, hashCode, toString and
     * copy.
     */
    var transfers: List<MetroTransferBO>? = null

    /**
     * A null occupation reads as 0.
     */
    fun getOccupationLevel(): Int = occupation ?: 0
}
