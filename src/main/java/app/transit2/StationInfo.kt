package app.transit2

import app.geojson.Position
import app.model.Feature
import bc.c_2
import java.io.Serializable

class StationInfo : Feature<StationInfo.StationData>() {

    /**
     * Each getter yields null only when properties is null (geometry for getPoint); otherwise it
     * returns the stored value.
     */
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
     * Int fields start at 0, so an unset code reads as 0, not null; the Int? getters return null
     * only when properties itself is null.
     */
    inner class StationData : Serializable {
        @c_2("CODI_ESTACIO")
        var stationCode = 0
            private set
        @c_2("NOM_ESTACIO")
        var stationName: String? = null
            private set
        @c_2("ORDRE_ESTACIO")
        var order = 0
            private set
        @c_2("ID_ESTACIO_LINIA")
        private var lineId = 0
        @c_2("CODI_GRUP_ESTACIO")
        var groupCode = 0
            private set
        @c_2("ID_TIPUS_ACCESSIBILITAT")
        var accessibilityType: String? = null
            private set
        @c_2("CODI_LINIA")
        var lineCode = 0
            private set
        @c_2("NOM_LINIA")
        var lineName: String? = null
            private set
        @c_2("COLOR_LINIA")
        private var lineColor: String? = null
        @c_2("COLOR_TEXT_LINIA")
        private var lineTextColor: String? = null
    }
}
