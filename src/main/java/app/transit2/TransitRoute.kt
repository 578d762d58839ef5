/*
 * Maps a GeoJSON trip feature to its trip code, package type, endpoints and direction, all read
 * through the nullable properties reference.
 */
package app.transit2

import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

class TransitRoute : Feature<TransitRoute.RouteProperties>() {

    val routeId: String? get() = properties?.tripCode
    /**
     * A stored field rather than a properties getter, so it is not derived from RouteProperties;
     * Gson can only fill it from a top-level stops key.
     */
    val stops: List<Stop>? = null
    val routeType: String? get() = properties?.packageType
    val source: String? get() = properties?.origin
    val destination: String? get() = properties?.destination
    val directionId: Long? get() = properties?.directionId?.toLong()

    inner class RouteProperties : Serializable {

        @SerializedName("CODI_TRAJECTE")
        val tripCode : String? = null

        @SerializedName("ORIGEN_TRAJECTE")
        val origin : String? = null

        @SerializedName("DESTI_TRAJECTE")
        val destination : String? = null

        @SerializedName("TIPUS_PAQUET")
        val packageType : String? = null

        @SerializedName("ID_SENTIT")
        val directionId : Int = 0
    }
}
