/*
 * Holds one itinerary place with coordinates and codes; its getters parse the private rawStopId in
 * two formats.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable

@Keep
data class PlanItinararyPlaceBO(
    val name: String? = null,
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val stopIndex: Int? = null,
    private val rawStopId: String? = null,
    val bikeShareId: String? = null,
    val bikeShareStopCode: String? = null,
    val stopCode: String? = null,
    val transitNamespaceElement: NearbyTransitNamespaceBO = NearbyTransitNamespaceBO.NONE
) : Serializable {
    var networks: List<LegNetworkBO> = emptyList()

    /**
     * Takes the text after the first colon and strips leading zeros: "X:0042" gives 42, a null id
     * gives 0.
     */
    fun getAMBStopId(): Int = rawStopId?.split(":")?.get(1)?.trimStart('0')?.toInt() ?: 0

    val fgcStopId: String get() = rawStopId?.split(":")?.get(1)?.trimStart('0') ?: "0"

    /**
     * Splits on a literal dot and reads the second part: "A.17" gives 17, no dot gives 0.
     */
    val stopId: Int get() = rawStopId?.let {
        val idArrays = it.split("\\.".toRegex())
        if (idArrays.size > 1) idArrays[1].toInt() else 0
    } ?: 0
}
