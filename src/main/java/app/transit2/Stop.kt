/*
 * Maps a GeoJSON stop feature to its code, name, point location, order on a trip and line name;
 * Gson fills StopProperties, and the getters read through the nullable properties and geometry.
 */
package app.transit2

import app.geojson.Position
import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

class Stop : Feature<Stop.StopProperties>() {

    val stopCode: Int? get() = properties?.stopCode
    val stopName: String? get()  = properties?.stopName
    val location: Position? get() = geometry?.point
    val order: Int? get() = properties?.order
    /**
     * routeId is the CODI_TRAJECTE trip code, the same source TransitRoute, ElementInfo and
     * RouteDirection use for their routeId.
     */
    val routeId: String? get() = properties?.tripCode
    val stopPoints: Int? get() = properties?.stopPoints
    val lineName: String? get() = properties?.lineName

    inner class StopProperties : Serializable {
        @SerializedName("CODI_TRAJECTE")
        val tripCode : String? = null

        @SerializedName("CODI_PARADA")
        val stopCode: Int = 0

        @SerializedName("NOM_PARADA")
        val stopName: String? = null

        /**
         * A missing ORDRE key leaves order at 0.
         */
        @SerializedName("ORDRE")
        val order: Int = 0

        @SerializedName("DESTI_TRAJECTE")
        private val destination: String? = null

        @SerializedName("NOM_LINIA")
        val lineName: String? = null

        @SerializedName("PUNTS_PARADA")
        val stopPoints: Int = 0
    }
}
