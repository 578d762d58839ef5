/*
 * Adds a station code to the line data carried by LineFeature; each getter reads properties with a
 * safe call, so it returns null rather than throwing while properties is unset.
 */
package app.transit2

import app.model.LineFeature
import com.google.gson.annotations.SerializedName

class LineStationInfo : LineFeature<LineStationInfo.LineStationData>() {


    fun getLineCode(): Int? {
        val rt = properties
        return rt?.getLineCode()
    }

    fun getLineName(): String? {
        val rt = properties
        return rt?.getName()
    }

    fun getOperatorCode(): String? {
        val rt = properties
        return rt?.getOperatorCode()
    }

    fun getStationCode(): Int? {
        val rt = properties
        return rt?.stationCode
    }

    class LineStationData : LineFeature.LineProperties() {
        /**
         * Defaults to 0 if CODI_ESTACIO is missing.
         */
        @SerializedName("CODI_ESTACIO")
        var stationCode = 0
            private set
    }
}
