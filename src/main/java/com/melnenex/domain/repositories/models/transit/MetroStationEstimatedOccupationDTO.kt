/*
 * Gson-mapped feature carrying a metro station's estimated occupation record. Gson fills the
 * private fields of the inner Properties from upper-case JSON keys. The outer class exposes five
 * of these fields through nullable properties that read the inherited properties object.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import app.model.Feature
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class MetroStationEstimatedOccupationDTO : Feature<MetroStationEstimatedOccupationDTO.Properties>() {

    /**
     * Inner class, so each instance is bound to an outer feature. Its fields stay private, and the
     * get…2 functions expose five of them to the outer getters below.
     */
    inner class Properties : Serializable {
        @SerializedName("CODI_LINIA")
        private var lineCode: Int = 0
        fun getLineCode2(): Int = lineCode

        @SerializedName("CODI_ESTACIO")
        private var stationCode: Int = 0
        fun getStationCode2(): Int = stationCode

        @SerializedName("CODI_ESTACIO_LINIA")
        private var stationLineCode: Int = 0

        @SerializedName("NOM_ESTACIO")
        private var stationName: String? = null
        fun getStationName2(): String? = stationName

        @SerializedName("ORDRE_ESTACIO")
        private var stationOrder: Int = 0
        fun getStationOrder2(): Int = stationOrder

        @SerializedName("ID_SENTIT")
        private var directionId: Int = 0

        @SerializedName("CODI_TRAJECTE")
        private var journeyCode: String? = null

        @SerializedName("DESTI_TRAJECTE")
        private var journeyDestiny: String? = null

        @SerializedName("DIA_SETMANA")
        private var dayOfWeek: Int = 0

        @SerializedName("INDEX_HORA")
        private var hourIndex: Int = 0

        @SerializedName("HORA")
        private var hour: String? = null

        @SerializedName("PERCENTATGE_OCUPACIO")
        private var occupationPercentage: Double = 0.0

        /**
         * Nullable, unlike the other numeric fields, so a missing key gives null rather than 0.
         */
        @SerializedName("NIVELL_OCUPACIO")
        private var occupationLevel: Int? = null
        fun getOccupation2(): Int? = occupationLevel

        @SerializedName("PERCENTATGE_PAX_M2")
        private var paxPerSquareMeterPercentage: Double = 0.0

    }
    /**
     * Each getter returns null when properties is null. Otherwise it returns the parsed value, and
     * a missing key gives 0 for the non-nullable Int fields.
     */
    val lineCode: Int? get() = properties?.getLineCode2()

    val stationCode: Int? get() = properties?.getStationCode2()

    val stationName: String? get() = properties?.getStationName2()

    val stationOrder: Int? get() = properties?.getStationOrder2()

    val occupation: Int? get() = properties?.getOccupation2()
}
