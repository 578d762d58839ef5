package app.transit2

import app.geojson.Position
import app.json.JsonKey
import app.model.Feature
import java.io.Serializable

class Stop : Feature<Stop.StopProperties>() {

    /**
     * Int fields default to 0, so these getters are null only when properties is null.
     */
    val stopCode: Int? get() = properties?.stopCode
    val stopName: String? get()  = properties?.stopName
    /**
     * Null when either the geometry or its point is absent.
     */
    val location: Position? get() = geometry?.point
    val order: Int? get() = properties?.order
    /**
     * Reads CODI_TRAJECTE, the same key that backs TransitRoute.routeId.
     */
    val routeId: String? get() = properties?.tripCode
    val stopPoints: Int? get() = properties?.stopPoints
    val lineName: String? get() = properties?.lineName

    inner class StopProperties : Serializable {
        @JsonKey("CODI_TRAJECTE")
        val tripCode : String? = null

        @JsonKey("CODI_PARADA")
        val stopCode: Int = 0

        @JsonKey("NOM_PARADA")
        val stopName: String? = null

        @JsonKey("ORDRE")
        val order: Int = 0

        @JsonKey("DESTI_TRAJECTE")
        private val destination: String? = null

        @JsonKey("NOM_LINIA")
        val lineName: String? = null

        @JsonKey("PUNTS_PARADA")
        val stopPoints: Int = 0
    }
}
