/*
 * Groups a schedule, stop list, title and header image, plus a vehicle kind assigned after
 * construction.
 */
package app.transit

import java.io.Serializable

data class GalleViaInfo(
    val schedule: String?,
    val stops: List<StopBO>?,
    val title: String?,
    private val headerImage: String
): Serializable {

    /**
     * Not a constructor parameter, so equals, hashCode and copy ignore it, and it starts null.
     */
    var type: VehicleKind? = null

    override fun toString(): String {
        return "GalleViaInfoBO(" +
                "schedule=$schedule, " +
                "galleViaInfoStop=$stops, " +
                "title=$title, " +
                "headerImage=$headerImage" +
                ")"
    }
}
