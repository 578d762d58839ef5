/*
 * Serializable leg of a trip with nullable descriptive, ordering and location fields; the
 * companion sorts lists of legs.
 */
package app.transit

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

open class TransitLeg(
    val id: String?,
    val longitude: String?,
    val latitude: String?,
    val code: String?,
    val count: Int?,
    val description: String?,
    val summary: String?,
    private val name: String?,
    val transitType: TransitType?,
    val order: Int?,
    val duration: Int?,
    val subOrder: Int?,
    val distance: Int?,
    private val originName: String?,
    private val destinationName: String?,
    private val locations: List<LocationBO>?
) : Serializable {
    companion object {
        /**
         * Returns null for null input, else a new list ordered by ByOrderComparator with subOrder
         * breaking ties; a null subOrder sorts first, and the stable sort keeps equal legs in
         * input order.
         */
        fun sortLegs(legs: List<TransitLeg>?): List<TransitLeg>? =
            legs?.sortedWith(ByOrderComparator().thenBy { it.subOrder })

        private class ByOrderComparator : Comparator<TransitLeg> {
            override fun compare(firstLeg: TransitLeg, secondLeg: TransitLeg): Int =
                compareValues(firstLeg.distance, secondLeg.distance)
        }
    }
}
