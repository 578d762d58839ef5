/*
 * Maps a GeoJSON feature for a station access to its point location and its access, accessibility,
 * elevator and line fields. Gson fills the inner properties class, and the getters read through
 * it, returning null when properties or geometry is absent.
 */
package app.transit2

import app.geojson.Position
import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

class StationAccess : Feature<StationAccess.StationAccessProperties>() {

    val location: Position? get() = geometry?.point
    val accessId: String? get() = properties?.accessId
    val accessName: String? get() = properties?.accessName
    val accessibilityType: String? get() = properties?.accessibilityType
    val elevatorCount: Int? get() = properties?.elevatorCount
    val lineCode: Int? get() = properties?.lineCode
    val lineName: String? get() = properties?.lineName

    inner class StationAccessProperties : Serializable {

        @SerializedName("CODI_ESTACIO")
        private val stationCode: Int = 0

        @SerializedName("ID_ACCES")
        val accessId: String? = null

        @SerializedName("NOM_ACCES")
        val accessName: String? = null

        @SerializedName("ID_TIPUS_ACCESSIBILITAT")
        val accessibilityType: String? = null

        /**
         * A missing NUM_ASCENSORS key leaves 0, so elevatorCount cannot tell an absent count from
         * zero elevators.
         */
        @SerializedName("NUM_ASCENSORS")
        val elevatorCount: Int = 0

        @SerializedName("CODI_LINIA")
        val lineCode: Int = 0

        @SerializedName("NOM_LINIA")
        val lineName: String? = null
    }
}
