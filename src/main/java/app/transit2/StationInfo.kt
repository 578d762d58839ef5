/*
 * Describes one station on a line as a Feature whose properties are StationData filled by Gson
 * from the keys in the SerializedName annotations. The getters read properties or geometry through
 * safe calls, so each returns null while that part is unset and otherwise passes the stored value
 * through unchanged.
 */
package app.transit2

import app.geojson.Position
import app.model.Feature
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StationInfo : Feature<StationInfo.StationData>() {

    fun getAccessibilityType(): String? {
        val rt = properties
        return rt?.accessibilityType
    }

    fun getStationCode(): Int? {
        val rt = properties
        return rt?.stationCode
    }

    fun getGroupCode(): Int? {
        val rt = properties
        return rt?.groupCode
    }

    /**
     * Takes the position from geometry rather than properties; null when geometry is unset or
     * holds no point.
     */
    fun getPoint(): Position? {
        val rt = geometry
        return rt?.point
    }

    fun getStationName(): String? {
        val rt = properties
        return rt?.stationName
    }

    fun getLineCode(): Int? {
        val rt = properties
        return rt?.lineCode
    }

    fun getLineName(): String? {
        val rt = properties
        return rt?.lineName
    }

    fun getOrder(): Int? {
        val rt = properties
        return rt?.order
    }

    /**
     * Numeric fields default to 0, so a missing key such as ORDRE_ESTACIO reads as order 0 and
     * can't be told apart from a real 0.
     */
    inner class StationData : Serializable {
        @SerializedName("CODI_ESTACIO")
        var stationCode = 0
            private set
        @SerializedName("NOM_ESTACIO")
        var stationName: String? = null
            private set
        @SerializedName("ORDRE_ESTACIO")
        var order = 0
            private set
        @SerializedName("ID_ESTACIO_LINIA")
        private var lineId = 0
        @SerializedName("CODI_GRUP_ESTACIO")
        var groupCode = 0
            private set
        @SerializedName("ID_TIPUS_ACCESSIBILITAT")
        var accessibilityType: String? = null
            private set
        @SerializedName("CODI_LINIA")
        var lineCode = 0
            private set
        @SerializedName("NOM_LINIA")
        var lineName: String? = null
            private set
        @SerializedName("COLOR_LINIA")
        private var lineColor: String? = null
        @SerializedName("COLOR_TEXT_LINIA")
        private var lineTextColor: String? = null
    }
}
