package app.transit2

import app.model.LineFeature
import com.google.gson.annotations.SerializedName

class LineStationInfo : LineFeature<LineStationInfo.LineStationData>() {


    override fun getLineCode(): Int? {
        val rt = properties
        return rt?.lineCode
    }

    /**
     * The name comes from the inherited LineProperties name field.
     */
    override fun getLineName(): String? {
        val rt = properties
        return rt?.name
    }

    override fun getOperatorCode(): String? {
        val rt = properties
        return rt?.operatorCode
    }

    /**
     * An unset code stays 0; null means properties is null.
     */
    fun getStationCode(): Int? {
        val rt = properties
        return rt?.stationCode
    }

    class LineStationData : LineFeature.LineProperties() {
        @SerializedName("CODI_ESTACIO")
        var stationCode = 0
            private set
    }
}
